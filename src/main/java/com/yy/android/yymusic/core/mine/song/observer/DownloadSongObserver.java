/*
 * Turns DownloadSongClient change callbacks into a content change for the loader given to the
 * constructor. onChange skips notifyContentChange when the reporting observer is this same
 * instance.
 */
package com.yy.android.yymusic.core.mine.song.observer;

import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.mine.song.client.DownloadSongClient;
import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

public class DownloadSongObserver extends ContentChangeObserver implements
        DownloadSongClient {

    public DownloadSongObserver(Loader loader) {
        super(loader);
    }

    @Override
    public void onChange(String msg, LoaderObserver observer) {
        if (this != observer) {
            notifyContentChange();
        }
    }
}
