package com.yy.ent.whistle.mobile.ui.widget.wheelview;

/**
 * Told each time the wheel's selected item changes, while it is turned or when set.
 */
public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
