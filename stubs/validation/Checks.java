// Stand-in for the Play services argument checks; hands on to androidx.
package validation;

import androidx.core.util.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
