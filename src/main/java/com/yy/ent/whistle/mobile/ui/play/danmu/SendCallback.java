/*
 * Receives trimmed, non-empty input text and the chosen mode when send is pressed.
 */
package com.yy.ent.whistle.mobile.ui.play.danmu;

public interface SendCallback {
    
    void onSend(SendDanmuView view, String text, int mode);
}
