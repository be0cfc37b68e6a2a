/*
 * Turns RecentlySongClient onChange callbacks into a content change for the wrapped loader. It
 * skips notifyContentChange when the reporting observer is this instance, so its own changes do
 * not trigger it.
 */
package com.yy.android.yymusic.core.mine.song.observer;

import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.mine.song.client.RecentlySongClient;
import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

public class RecentlySongObserver extends ContentChangeObserver implements RecentlySongClient {
    public RecentlySongObserver(Loader loader) {
        super(loader);
    }

    @Override
    public void onChange(String msg, LoaderObserver observer) {
        if (this != observer) {
            notifyContentChange();
        }

    }
}
