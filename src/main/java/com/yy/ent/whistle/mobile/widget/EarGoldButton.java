/*
 * A Button whose background and text colour follow its state, built once in the three-argument
 * constructor from the four drawable and four colour resource ids held in fields. The same four
 * states drive both: disabled, selected, pressed while enabled, and the empty default. The
 * two-argument constructor passes defStyle 0 to that constructor, while the one-argument
 * constructor skips it and keeps the Button's own look.
 */
package com.yy.ent.whistle.mobile.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class EarGoldButton extends Button {
    private int emptyColor;
    private int disabledColor;
    private int pressedColor;
    private int selectedColor;

    private int emptyDrawable;
    private int disabledDrawable;
    private int pressedDrawable;
    private int selectedDrawable;

    public EarGoldButton(Context context) {
        super(context);
    }

    public EarGoldButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EarGoldButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A StateListDrawable uses the first entry whose states match, so order matters: disabled
        // wins over selected, selected over pressed, and the empty set, which matches every state,
        // has to come last.
        StateListDrawable drawable = new StateListDrawable();

        drawable.addState(new int[]{-android.R.attr.state_enabled},
                getContext().getResources().getDrawable(disabledDrawable));

        drawable.addState(SELECTED_STATE_SET,
                getContext().getResources().getDrawable(selectedDrawable));

        drawable.addState(PRESSED_ENABLED_STATE_SET,
                getContext().getResources().getDrawable(pressedDrawable));

        drawable.addState(EMPTY_STATE_SET,
                getContext().getResources().getDrawable(emptyDrawable));

        setBackground(drawable);

        // Each state array pairs with the colour at the same index, in the same first-match order
        // as the drawable above.
        ColorStateList colorStateList = new ColorStateList(new int[][]{
                new int[]{-android.R.attr.state_enabled},
                SELECTED_STATE_SET,
                PRESSED_ENABLED_STATE_SET,
                EMPTY_STATE_SET
        }, new int[]{
                getContext().getResources().getColor(disabledColor),
                getContext().getResources().getColor(selectedColor),
                getContext().getResources().getColor(pressedColor),
                getContext().getResources().getColor(emptyColor)
        });

        setTextColor(colorStateList);
    }
}
