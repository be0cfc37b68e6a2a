/*
 * Turns song-book changes, logins and logouts into calls to notifyContentChange on the base
 * observer built around the given loader, so album status can be reloaded when the user situation
 * changes.
 */
package com.yy.android.yymusic.core.album.observers;

import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.auth.LoginClient;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookClient;
import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

public class AlbumStatusSongObserver extends ContentChangeObserver implements LoginClient,
        SongBookClient {
    public AlbumStatusSongObserver(Loader loader) {
        super(loader);
    }


    @Override
    public void onChange(String userId, boolean collected, LoaderObserver hint) {

        // Only a change reported for the user id "-1" triggers a reload; changes for any other id
        // are ignored.
        if ("-1".equals(userId)) {
            notifyContentChange();
        }

    }

    @Override
    public void onLogin(UserInfo userInfo) {
        if (userInfo != null)
            notifyContentChange();
    }

    @Override
    public void onLogout(boolean result) {
        // A failed logout (false) changes nothing, so no reload is requested.
        if (result)
            notifyContentChange();

    }
}
