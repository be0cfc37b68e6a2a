/*
 * Callback reporting a new visibility value for the video controls.
 */
package com.yy.ent.whistle.mobile.ui.play.mv;

public interface VideoCtrlVisibilityListener {
    void onVideoCtrlVisibilityChange(int visibility);
}
