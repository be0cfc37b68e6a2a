package com.yy.ent.whistle.mobile.widget.dialog;

/**
 * Told where the user wants a picture from: 0 the camera, 1 the gallery.
 */
public interface OnPhotoSourceListener {

    void onSourceSelected(int source);
}
