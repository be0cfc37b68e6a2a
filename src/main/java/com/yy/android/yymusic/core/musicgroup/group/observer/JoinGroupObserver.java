/*
 * Links the JoinGroupClient callback to a loader. When onGroupJoined fires, it calls the inherited
 * notifyContentChange, which signals a content change for the loader that was passed to the
 * constructor.
 */
package com.yy.android.yymusic.core.musicgroup.group.observer;

import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.musicgroup.group.client.JoinGroupClient;
import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;

/**
 * 
 * @category 该类用于通知加入一个group后，触发my group的loader
 * 
 */
public class JoinGroupObserver extends ContentChangeObserver implements JoinGroupClient {

    /**
     * The loader is handed to ContentChangeObserver, and the notification sent in onGroupJoined
     * depends on it.
     */
    public JoinGroupObserver(Loader<?> loader) {
        super(loader);
    }

    @Override
    public void onGroupJoined() {
        notifyContentChange();
    }

}
