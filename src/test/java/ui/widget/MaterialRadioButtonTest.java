/*
 * Tests MaterialRadioButton's button tint with useMaterialThemeColors set to true: an explicit
 * buttonTint is kept, and without one the button gets theme colors once attached to a window.
 * attachedTint builds the attribute set, creates the button in a plain Activity, attaches it with
 * setContentView and drains the looper before reading the tint.
 */
package ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.R.attr;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;

import com.sytelor.fakecall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import palette.ColorHelper;

@RunWith(RobolectricTestRunner.class)
public class MaterialRadioButtonTest {
    private ColorStateList attachedTint(String buttonTint) {
        Robolectric.AttributeSetBuilder attrs =
                Robolectric.buildAttributeSet().addAttribute(R.attr.useMaterialThemeColors, "true");
        if (buttonTint != null) {
            attrs.addAttribute(R.attr.buttonTint, buttonTint);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MaterialRadioButton button = new MaterialRadioButton(activity, attrs.build());
        // Theme colors are applied on attach, so the tint is read only after setContentView and
        // idling.
        activity.setContentView(button);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return button.getButtonTintList();
    }

    @Test
    public void explicitTintIsKept() {
        assertEquals(Color.RED, attachedTint("#ffff0000").getDefaultColor());
    }

    @Test
    public void themeColorsAppliedOnAttachWithoutTint() {
        ColorStateList tint = attachedTint(null);
        // Enabled and checked selects the checked color, enabled alone the unchecked one, and an
        // empty state set the disabled one.
        int checked = tint.getColorForState(new int[]{attr.state_enabled, attr.state_checked}, 0);
        int unchecked = tint.getColorForState(new int[]{attr.state_enabled}, 0);
        int disabled = tint.getColorForState(new int[]{}, 0);
        // colorSurface is white and colorOnSurface black in the app theme.
        assertEquals(ColorHelper.layer(Color.WHITE, Color.BLACK, 0.54f), unchecked);
        assertEquals(ColorHelper.layer(Color.WHITE, Color.BLACK, 0.38f), disabled);
        // The checked state must use a different color than unchecked.
        assertNotEquals(unchecked, checked);
    }
}
