package com.yy.android.yymusic.pulltorefresh.library;

/**
 * Told when a list has been scrolled to its last item and has come to rest there.
 */
public interface m {

    void a();
}
