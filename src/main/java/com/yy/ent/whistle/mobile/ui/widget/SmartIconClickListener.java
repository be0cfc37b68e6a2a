package com.yy.ent.whistle.mobile.ui.widget;

/**
 * Told when the smart icon at the right of an EasyClearEditText is tapped.
 */
public interface SmartIconClickListener {

    void onSmartIconClick(EasyClearEditText editText);
}
