package com.yy.ent.whistle.mobile.ui.widget.wheelview;

/**
 * Told when the user starts turning the wheel and when it has come to rest on an item.
 */
public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
