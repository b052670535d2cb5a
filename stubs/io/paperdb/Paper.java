// Stands in for the Paper key-value store: a book keeps each key in its own file in the app's storage.
package io.paperdb;

import android.content.Context;

import java.io.File;

public final class Paper {
    private static Context context;

    // May be called again; the latest context's storage is used from then on.
    public static void init(Context ctx) {
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
    }

    public static Book book() {
        return new Book(new File(context.getFilesDir(), "io.paperdb"));
    }
}
