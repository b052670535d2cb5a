// Stand-in for Material Components' styleable arrays, taken from the app's generated R.
package attrs;

import com.sytelor.fakecall.R;

public final class Styleables {
    // Index 0 buttonTint, index 1 useMaterialThemeColors.
    public static final int[] MATERIAL_RADIO_BUTTON = R.styleable.MaterialRadioButton;

    private Styleables() {
    }
}
