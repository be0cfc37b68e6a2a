/*
 * Turns LocalSongClient callbacks into a content change for the wrapped loader. onLocalSongChange
 * calls notifyContentChange unless the observer that reported the change is this same instance.
 */
package com.yy.android.yymusic.core.mine.song.observer;

import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.mine.song.client.LocalSongClient;
import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

public class LocalSongObserver extends ContentChangeObserver implements LocalSongClient {

    public LocalSongObserver(Loader loader) {
        super(loader);
    }

    @Override
    public void onLocalSongChange(String msg, LoaderObserver observer) {
        if (this != observer) {
            notifyContentChange();
        }
    }
}
