// Stands in for the Paper store's book: each key a file holding the value in Java serialization.
package io.paperdb;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class Book {
    private final File dir;

    Book(File dir) {
        this.dir = dir;
    }

    // The stored value, or defaultValue when the key was never written.
    @SuppressWarnings("unchecked")
    public <T> T read(String key, T defaultValue) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return defaultValue;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException("Could not read " + key, e);
        }
    }

    public void write(String key, Object value) {
        dir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new RuntimeException("Could not write " + key, e);
        }
    }
}
