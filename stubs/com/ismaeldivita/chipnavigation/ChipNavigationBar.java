// Stands in for the chip navigation library's bar: one tap target per item of the menu named by cnb_menuResource.
package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class ChipNavigationBar extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFF1E88E5;

    private h8.b_2 listener;

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChipNavigationBar);
        int menuRes = a.getResourceId(R.styleable.ChipNavigationBar_cnb_menuResource, 0);
        a.recycle();
        PopupMenu popup = new PopupMenu(context, this);
        popup.inflate(menuRes);
        Menu menu = popup.getMenu();
        for (int n = 0; n < menu.size(); n++) {
            MenuItem item = menu.getItem(n);
            TextView tab = new TextView(context);
            tab.setText(item.getTitle());
            // The item id is kept in the tag: the layout may use the same ids for other views.
            tab.setTag(item.getItemId());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setTextColor(Color.GRAY);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    o((Integer) v.getTag(), true, true);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnItemSelectedListener(h8.b_2 listener) {
        this.listener = listener;
    }

    // Selects (or unselects) the item; when dispatch is true a selection is told to the listener.
    public void o(int id, boolean selected, boolean dispatch) {
        for (int n = 0; n < getChildCount(); n++) {
            TextView tab = (TextView) getChildAt(n);
            boolean match = (Integer) tab.getTag() == id;
            if (match || selected) {
                boolean on = match && selected;
                tab.setSelected(on);
                tab.setTextColor(on ? SELECTED_COLOR : Color.GRAY);
            }
        }
        if (selected && dispatch && listener != null) {
            listener.a(id);
        }
    }
}
