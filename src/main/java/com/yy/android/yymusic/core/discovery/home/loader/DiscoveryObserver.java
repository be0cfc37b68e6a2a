package com.yy.android.yymusic.core.discovery.home.loader;

import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.musicgroup.topic.observer.TopicClient;
import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;

public class DiscoveryObserver extends ContentChangeObserver implements TopicClient {
    public DiscoveryObserver(Loader loader) {
        super(loader);
    }

    @Override
    public void onTopicChanged(String s) {
        notifyContentChange();
    }
}
