/*
 * Loader callbacks for the personal song book list loader started by AbstractSongBookList. A
 * successful load that carries a value is handed to the owner's showSongBooks, and failures show a
 * network toast. Every outcome, success or error, ends by calling the owner's refreshListener when
 * one is set.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.songbook.loader.PersonalSbkListLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

import java.util.List;
import java.util.Map;

final class PersonalSbkListCallbacks extends
        BaseLoadHandler<Map<Integer, List<SongBookInfo>>> {

    private Context context;
    final AbstractSongBookList owner;

    public PersonalSbkListCallbacks(AbstractSongBookList owner, Context context) {
        super();
        this.owner = owner;
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void handleError(
            Loader<LoaderResult<Result2<Map<Integer, List<SongBookInfo>>>>> loader,
            CoreError error) {
        super.handleError(loader, error);
        // The toast follows the base error handling, unlike the sync callbacks, which log instead.
        ToastUtils.showToast(context, R.string.network_not_capable);
        if (owner.refreshListener != null) {
            owner.refreshListener.onDataLoaded();
        }
    }

    @Override
    public void onSuccess(Result2<Map<Integer, List<SongBookInfo>>> result) {
        // An ok result with an empty map passes this check, but showSongBooks then changes nothing
        // and no toast is shown.
        if (result != null && result.isOk() && result.getValue() != null) {
            Map<Integer, List<SongBookInfo>> songBooks = result.getValue();
            owner.showSongBooks(songBooks);
        } else {
            ToastUtils.showToast(context, R.string.network_not_capable);
        }
        // Called after the list is rebuilt, so the listener sees the new rows.
        if (owner.refreshListener != null) {
            owner.refreshListener.onDataLoaded();
        }
    }

    @Override
    public Loader<LoaderResult<Result2<Map<Integer, List<SongBookInfo>>>>> onCreateLoader(
            int id, Bundle args) {
        // The id and args are ignored; every call creates the same kind of loader for the stored
        // context.
        Loader<LoaderResult<Result2<Map<Integer, List<SongBookInfo>>>>> loader = new PersonalSbkListLoader(
                context);
        return loader;
    }

    @Override
    public void onLoaderReset(
            Loader<LoaderResult<Result2<Map<Integer, List<SongBookInfo>>>>> loader) {

    }

}
