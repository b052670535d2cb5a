// Stand-in for Material Components' colour helpers; hands on to androidx.
package palette;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public final class ColorHelper {
    private ColorHelper() {
    }

    // The colour a theme attribute names in the view's theme.
    public static int getColor(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("Theme attribute not set: " + attr);
        }
        return value.resourceId != 0 ? ContextCompat.getColor(view.getContext(), value.resourceId) : value.data;
    }

    // foreground, at alpha times its own alpha, laid over background.
    public static int layer(int background, int foreground, float alpha) {
        int faded = ColorUtils.setAlphaComponent(foreground, Math.round(Color.alpha(foreground) * alpha));
        return ColorUtils.compositeColors(faded, background);
    }
}
