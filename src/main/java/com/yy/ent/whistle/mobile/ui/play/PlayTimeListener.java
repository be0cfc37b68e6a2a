/*
 * Callback given the current playback position on each PlayTimeUpdater tick.
 */
package com.yy.ent.whistle.mobile.ui.play;

public interface PlayTimeListener {
    public void onPlayTimeUpdate(long currentPlayTime);
}
