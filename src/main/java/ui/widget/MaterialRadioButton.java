/*
 * Extends the app-compat radio button so it can tint its button with colors taken from the theme.
 * The constructor wraps the context in a theme overlay, reads an optional tint list and a
 * theme-colors flag from the styled attributes, and applies that tint at once. The flag is acted
 * on when the view is attached, and only if no tint is set by then. setUseMaterialThemeColors
 * switches between a lazily built four-state tint and no tint.
 */
package ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatRadioButton;

import attrs.Styleables;

import compat.ButtonTintHelper;

import overlay.ThemeOverlayHelper;

import palette.ColorHelper;

import resources.ResourceHelper;

import styling.StyledAttributesHelper;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Row order matters: each row pairs with the color at the same index in
     * getMaterialThemeColorsTintList, and a ColorStateList uses the first row that matches the
     * view's state.
     */
    public static final int[][] CHECKED_STATES = {
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        super(
                ThemeOverlayHelper.wrap(
                        context,
                        attributeSet,
                        R.attr.radioButtonStyle,
                        com.sytelor.fakecall.R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attributeSet);
        Context themedContext = getContext();
        TypedArray attributes =
                StyledAttributesHelper.obtainStyledAttributes(
                        themedContext,
                        attributeSet,
                        Styleables.MATERIAL_RADIO_BUTTON,
                        R.attr.radioButtonStyle,
                        com.sytelor.fakecall.R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Attribute index 0 is an optional tint list, and index 1 is the theme-colors flag, which
        // is false when absent. The array is recycled once both are read.
        if (attributes.hasValue(0)) {
            ButtonTintHelper.setButtonTintList(this, ResourceHelper.getColorStateList(themedContext, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint wins, whether it came from index 0 or was set later: theme colors are
        // applied only while no button tint list is present.
        if (this.useMaterialThemeColors && ButtonTintHelper.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            ButtonTintHelper.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            ButtonTintHelper.setButtonTintList(this, null);
        }
    }

    // Layers the theme colors over the surface color for each enabled/checked state.
    private ColorStateList getMaterialThemeColorsTintList() {
        // The tint is built once and cached in tintList, so later calls return the same object
        // even if the theme colors change.
        if (this.tintList == null) {
            int[] stateColors = new int[4];
            int controlActivated = ColorHelper.getColor(this, R.attr.colorControlActivated);
            int onSurface = ColorHelper.getColor(this, com.sytelor.fakecall.R.attr.colorOnSurface);
            int surface = ColorHelper.getColor(this, com.sytelor.fakecall.R.attr.colorSurface);
            // Enabled and checked uses the activated color at full strength, enabled and unchecked
            // uses on-surface at 0.54, and both disabled states use on-surface at 0.38.
            stateColors[0] = ColorHelper.layer(surface, controlActivated, 1.0f);
            stateColors[1] = ColorHelper.layer(surface, onSurface, 0.54f);
            stateColors[2] = ColorHelper.layer(surface, onSurface, 0.38f);
            stateColors[3] = ColorHelper.layer(surface, onSurface, 0.38f);
            this.tintList = new ColorStateList(CHECKED_STATES, stateColors);
        }
        return this.tintList;
    }
}
