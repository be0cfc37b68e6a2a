package com.yy.android.yymusic.core.musicgroup.topic.observer;

import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.musicgroup.pbsongbook.observer.PSBookSongClient;
import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;

/**
 * Reloads a group's feed when a topic is published or deleted, or a song is added to a public
 * song book.
 */
public class GroupDetailObserver extends ContentChangeObserver implements TopicClient, PSBookSongClient {

    public GroupDetailObserver(Loader loader, String groupId) {
        super(loader);
    }

    @Override
    public void onTopicChanged(String topicId) {
        notifyContentChange();
    }

    @Override
    public void onPSBookSongChanged(String songBookId, String songId) {
        notifyContentChange();
    }
}
