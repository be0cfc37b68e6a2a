/*
 * Loader callbacks for the song book sync started by AbstractSongBookList.reload. The outcome is
 * only logged and nothing here touches the list. Both success and error end by notifying the
 * owner's refreshListener when it is set.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.songbook.loader.PersonalSbkListSyncLoader;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class PersonalSbkSyncCallbacks extends BaseLoadHandler<Boolean> {

    private Context context;
    final AbstractSongBookList owner;

    public PersonalSbkSyncCallbacks(AbstractSongBookList owner, Context context) {
        super();
        this.owner = owner;
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void handleError(Loader<LoaderResult<Result2<Boolean>>> loader,
            CoreError error) {
        super.handleError(loader, error);
        Logger2.i("我的音乐", "同步数据失败");
        if (owner.refreshListener != null) {
            owner.refreshListener.onDataLoaded();
        }
    }

    @Override
    public void onSuccess(Result2<Boolean> result) {
        // Counts as synced only when the result exists, is ok and carries true; a false value is
        // logged as a failure, the same as an error result.
        boolean isSynced = (result != null && result.isOk() && result.getValue());

        if (isSynced) {
            Logger2.e("同步数据", "同步数据成功");
        } else {
            Logger2.i("我的音乐", "同步数据失败");
        }

        // The listener is told even after a failed sync, so the host hears back whether or not the
        // sync worked.
        if (owner.refreshListener != null) {
            owner.refreshListener.onDataLoaded();
        }
    }

    @Override
    public Loader<LoaderResult<Result2<Boolean>>> onCreateLoader(int id,
            Bundle args) {
        // Id and args are unused; each call builds a new sync loader.
        Loader<LoaderResult<Result2<Boolean>>> loader = new PersonalSbkListSyncLoader(
                context);
        return loader;
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<Boolean>>> loader) {

    }
}
