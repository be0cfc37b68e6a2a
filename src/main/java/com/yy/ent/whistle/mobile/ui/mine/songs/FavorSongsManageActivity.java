/*
 * Deletes favorites by revoking their likes. The confirm dialog has no source check, and
 * removeSongs never reads withFile, so no files are touched. removeSongs packs the songs into
 * PraiseArguments and hands them to a loader. Its outcome returns through FavorRevokeCallbacks to
 * onSongsDeleted.
 */
package com.yy.ent.whistle.mobile.ui.mine.songs;

import android.os.Bundle;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.praise.loader.PraiseArguments;
import com.yy.ent.whistle.mobile.ui.mine.songs.item.SongItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 我喜欢的歌曲管理 (AppNavigator.manageFavorSongs). Deleting asks first, then revokes the like of
 * every checked song in one PraiseLoader run.
 */
public class FavorSongsManageActivity extends SongsManageActivity {

    static final int LOADER_ID_REVOKE = 1;

    /**
     * FavorRevokeCallbacks reads the PraiseArguments back under this same key, so the two must
     * match.
     */
    static final String ARGUMENTS_KEY = "BUNDLE_KEY_ARGUMENTS";

    private FavorRevokeCallbacks revokeCallbacks = new FavorRevokeCallbacks(this);

    @Override
    protected void deleteAction(List<SongItem> selected) {
        confirmDelete(selected, R.string.delete_records_tip, R.string.dialog_sure,
                R.string.dialog_cancel, false);
    }

    @Override
    protected void removeSongs(List<SongBaseInfo> songs, boolean withFile) {
        List<String> ids = new ArrayList<String>(songs.size());
        for (SongBaseInfo song : songs) {
            // Likes are keyed by the play song id, not by the row ids that rowIdsOf gives the
            // local and recent screens.
            ids.add(song.getPlaySongId());
        }
        PraiseArguments arguments = new PraiseArguments();
        arguments.initSongPraiseArguments(songs, ids, PraiseArguments.METHOD_REVOKE);
        Bundle bundle = new Bundle(1);
        bundle.putSerializable(ARGUMENTS_KEY, arguments);
        restartLoader(true, LOADER_ID_REVOKE, bundle, revokeCallbacks);
    }
}
