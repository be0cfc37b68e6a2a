package com.yy.ent.whistle.mobile.widget.dialog.callback;

/**
 * Told whether the user confirmed or cancelled clearing the cache.
 */
public interface ClearCacheCallback {

    void onConfirm();

    void onCancel();
}
