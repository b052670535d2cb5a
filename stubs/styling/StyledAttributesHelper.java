// Stand-in for Material Components' styled attribute reading.
package styling;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Unlike Material's version, does no theme compatibility check.
 */
public final class StyledAttributesHelper {
    private StyledAttributesHelper() {
    }

    public static TypedArray obtainStyledAttributes(
            Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
        return context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
    }
}
