package com.yy.ent.whistle.mobile.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows or hides an EasyClearEditText's smart icon as its text grows or shrinks.
 */
final class SmartIconTextWatcher implements TextWatcher {

    final EasyClearEditText editText;

    SmartIconTextWatcher(EasyClearEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        editText.updateSmartIcon(s.length());
    }
}
