package com.yy.android.yymusic.util;

/**
 * Told once a burst of clicks has settled.
 */
public interface ClickListener {

    void onDispatched();
}
