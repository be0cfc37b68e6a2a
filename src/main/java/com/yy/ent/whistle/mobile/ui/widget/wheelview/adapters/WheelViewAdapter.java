package com.yy.ent.whistle.mobile.ui.widget.wheelview.adapters;

/**
 * The items a WheelView shows.
 */
public interface WheelViewAdapter {

    int getItemsCount();

    CharSequence getItemText(int index);
}
