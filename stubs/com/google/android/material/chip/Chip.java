// Stands in for the material components Chip: a checkable button holding its own check listener in i.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class Chip extends CheckBox {
    public CompoundButton.OnCheckedChangeListener i;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
