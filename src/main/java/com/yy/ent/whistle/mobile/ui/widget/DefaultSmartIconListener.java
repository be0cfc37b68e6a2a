package com.yy.ent.whistle.mobile.ui.widget;

/**
 * The default smart icon action: clears the text.
 */
final class DefaultSmartIconListener implements SmartIconClickListener {

    @Override
    public void onSmartIconClick(EasyClearEditText editText) {
        editText.setText("");
    }
}
