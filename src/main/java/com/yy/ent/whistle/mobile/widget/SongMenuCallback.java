package com.yy.ent.whistle.mobile.widget;

/**
 * Told by a song menu item after it passed its action on, so the menu can close.
 */
public interface SongMenuCallback {

    void onActionDone();
}
