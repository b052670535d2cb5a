// Stand-in for Material Components' theme overlay wrapping; the app defines no overlay, so the context is kept.
package overlay;

import android.content.Context;
import android.util.AttributeSet;

public final class ThemeOverlayHelper {
    private ThemeOverlayHelper() {
    }

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return context;
    }
}
