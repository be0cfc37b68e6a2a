/*
 * Holds a danmu's send mode and input text for SendDanmuView.
 */
package com.yy.ent.whistle.mobile.ui.play.danmu;

public final class DanmuViewState {

    int mode;
    
    String text;
    
}
