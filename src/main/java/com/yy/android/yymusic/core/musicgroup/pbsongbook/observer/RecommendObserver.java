/*
 * Reloads a loader for one recommendation when onDataChanged or onPublish names it. Both events go
 * through the same id filter. A thumb of type RECOMMEND reloads whatever ids the observer holds.
 * The three ids set by the constructor are the filter.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.observer;

import android.support.v4.content.Loader;

import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;

/**
 * Watches one recommendation. Each id given (not null) must match the event's; a null id matches
 * any. A thumb on a recommendation always reloads.
 */
public class RecommendObserver extends ContentChangeObserver implements RecommendClient,
        PublishRecommendClient, ThumbClient {

    private final String songBookId;

    private final String songId;

    private final String remarkId;

    public RecommendObserver(Loader loader, String songBookId, String songId, String remarkId) {
        super(loader);
        this.songBookId = songBookId;
        this.songId = songId;
        this.remarkId = remarkId;
    }

    @Override
    public void onDataChanged(String songBookId, String songId, String remarkId) {
        if (matches(songBookId, songId, remarkId)) {
            notifyContentChange();
        }
    }

    @Override
    public void onPublish(String songBookId, String songId, String remarkId) {
        if (matches(songBookId, songId, remarkId)) {
            notifyContentChange();
        }
    }

    @Override
    public void onThumbChanged(ThumbType type, boolean isUp) {
        if (type == ThumbType.RECOMMEND) {
            notifyContentChange();
        }
    }

    /**
     * All three ids must pass. For example, an observer built with ("b1", null, null) reloads for
     * ("b1", "s2", "r3") but not for ("b2", "s2", "r3").
     */
    private boolean matches(String songBookId, String songId, String remarkId) {
        return same(this.songBookId, songBookId) && same(this.songId, songId)
                && same(this.remarkId, remarkId);
    }

    /**
     * A null on the event side only passes when this observer's own id is also null.
     */
    private static boolean same(String mine, String theirs) {
        return mine == null || mine.equals(theirs);
    }
}
