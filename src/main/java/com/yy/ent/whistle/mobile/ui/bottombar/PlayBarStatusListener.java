package com.yy.ent.whistle.mobile.ui.bottombar;

/**
 * Told by the bottom play bar when what it shows changes (a song loaded or gone).
 */
public interface PlayBarStatusListener {

    void onStatusChanged();
}
