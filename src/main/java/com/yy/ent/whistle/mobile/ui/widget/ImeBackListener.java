package com.yy.ent.whistle.mobile.ui.widget;

/**
 * Told when the back key closes the soft keyboard of an EditTextBackEvent.
 */
public interface ImeBackListener {

    void onImeBack();
}
