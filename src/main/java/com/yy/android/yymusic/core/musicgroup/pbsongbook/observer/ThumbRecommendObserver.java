/*
 * Reloads its loader on every thumb change. Unlike RecommendObserver, it ignores both the thumb
 * type and isUp.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.observer;

import android.support.v4.content.Loader;

import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;

/**
 * Reloads the user's thumb states whenever a thumb changes.
 */
public class ThumbRecommendObserver extends ContentChangeObserver implements ThumbClient {

    public ThumbRecommendObserver(Loader loader) {
        super(loader);
    }

    @Override
    public void onThumbChanged(ThumbType type, boolean isUp) {
        notifyContentChange();
    }
}
