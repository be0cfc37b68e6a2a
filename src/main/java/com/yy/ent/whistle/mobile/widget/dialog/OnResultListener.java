package com.yy.ent.whistle.mobile.widget.dialog;

/**
 * Receives what a dialog produced, e.g. the name typed into CreateSongBookDialog.
 */
public interface OnResultListener {

    void onResult(Object result);
}
