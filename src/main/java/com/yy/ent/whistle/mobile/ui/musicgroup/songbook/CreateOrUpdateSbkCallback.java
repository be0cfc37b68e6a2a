/*
 * Turns the bundle that SbkSummaryFragment passes to the loader into a SongBookInfo and hands it
 * to SongBookCreateLoader, together with the public and create flags fixed at construction. The
 * fragment's progress shows when the loader is built and is hidden on success and on error. A
 * reply without a book is routed through handleError with an unknown error, so both failure paths
 * end the same way.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.songbook;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.songbook.loader.SongBookCreateLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * Publishes the song book edited on SbkSummaryFragment: creates it, or updates the one whose
 * songBookId the bundle carries. A public book goes to the public endpoints and carries its
 * group. Progress shows while the request runs.
 */
final class CreateOrUpdateSbkCallback extends BaseLoadHandler<SongBookInfo> {

    /**
     * Screen whose progress and completion these callbacks drive.
     */
    final SbkSummaryFragment fragment;

    private final Context context;

    /**
     * Both flags are fixed per callback, so switching between public and private, or between
     * create and update, needs a new callback.
     */
    private final boolean isPublic;

    private final boolean isCreate;

    CreateOrUpdateSbkCallback(SbkSummaryFragment fragment, Context context, boolean isPublic,
                              boolean isCreate) {
        this.fragment = fragment;
        this.context = context;
        this.isPublic = isPublic;
        this.isCreate = isCreate;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final Loader<LoaderResult<Result2<SongBookInfo>>> onCreateLoader(int id, Bundle args) {
        // Progress starts here, before the request, and is hidden again only in onSuccess or
        // handleError.
        fragment.showProgress();
        SongBookInfo info = new SongBookInfo();
        String groupId = null;
        // Without arguments, the book goes out with every field unset and no group.
        if (args != null) {
            // A missing key leaves that field null, because Bundle getters return null for absent
            // keys.
            info.setSongBookName(args.getString("songBookName"));
            info.setCover(args.getString("cover"));
            info.setDescription(args.getString("description"));
            info.setTagIds(args.getLongArray("tagIds"));
            info.setSongBookId(args.getString("songBookId"));
            groupId = args.getString("groupId");
        }
        // The public book's group travels as its section.
        return new SongBookCreateLoader(context, info, isPublic ? groupId : null, isPublic, isCreate);
    }

    @Override
    public final void handleError(Loader<LoaderResult<Result2<SongBookInfo>>> loader, CoreError error) {
        // The base handler reports the error first, and the progress is hidden after it.
        super.handleError(loader, error);
        fragment.hideProgress();
    }

    @Override
    public final void onSuccess(Result2<SongBookInfo> result) {
        fragment.hideProgress();
        SongBookInfo songBook = result.getValue();
        // A reply without a value counts as failure: handleError gets no loader and an unknown
        // error, and that path calls hideProgress a second time.
        if (songBook != null) {
            fragment.publishComplete(songBook.getSongBookId());
        } else {
            handleError(null, CoreError.unknownError());
        }
    }

    @Override
    public final int getErrorMode() {
        return 1;
    }

    @Override
    public final void onLoaderReset(Loader<LoaderResult<Result2<SongBookInfo>>> loader) {
    }
}
