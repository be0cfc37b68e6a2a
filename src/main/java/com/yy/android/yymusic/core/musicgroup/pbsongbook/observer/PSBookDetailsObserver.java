/*
 * Reloads a public song book page's loader through notifyContentChange when one of five event
 * interfaces reports a change that concerns it. Login reloads only when it carries user info, and
 * logout always reloads. A favour change reloads for any song. Song book, song and recommendation
 * events reload only when their song book id equals the one given to the constructor, and only the
 * song book event also checks newer.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.observer;

import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.auth.LoginClient;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.core.mine.songbook.model.FavorSongsClient;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookClient;
import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

/**
 * Watches one public song book page: its songs, its recommendations, the user's favourites and
 * follow state, and the login. Changes this observer itself made (passed as newer) are ignored.
 */
public class PSBookDetailsObserver extends ContentChangeObserver implements LoginClient,
        FavorSongsClient, SongBookClient, PSBookSongClient, RecommendClient {

    /**
     * Compared against event ids by isCurrent.
     */
    private final String songBookId;

    public PSBookDetailsObserver(Loader loader, String groupId, String songBookId) {
        super(loader);
        this.songBookId = songBookId;
    }

    @Override
    public void onLogin(UserInfo currentUserInfo) {
        if (currentUserInfo != null) {
            notifyContentChange();
        }
    }

    @Override
    public void onLogout(boolean force) {
        notifyContentChange();
    }

    @Override
    public void onFavorChange(String songId, boolean favored, LoaderObserver newer) {
        if (newer != this) {
            notifyContentChange();
        }
    }

    @Override
    public void onChange(String songBookId, boolean succ, LoaderObserver newer) {
        // Both tests must pass, so an event this observer raised is dropped even when it names
        // this song book.
        if (newer != this && isCurrent(songBookId)) {
            notifyContentChange();
        }
    }

    @Override
    public void onPSBookSongChanged(String songBookId, String songId) {
        if (isCurrent(songBookId)) {
            notifyContentChange();
        }
    }

    @Override
    public void onDataChanged(String songBookId, String songId, String remarkId) {
        if (isCurrent(songBookId)) {
            notifyContentChange();
        }
    }

    /**
     * A null event id never matches. If the constructor got a null id, the three id-filtered
     * events never reload.
     */
    private boolean isCurrent(String id) {
        return id != null && id.equals(this.songBookId);
    }
}
