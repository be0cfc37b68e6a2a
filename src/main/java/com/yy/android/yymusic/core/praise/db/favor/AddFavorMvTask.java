/*
 * Background job that replaces the stored favourite MV list. run() gets the MvEntity Dao from the
 * owning MvFavorDbImpl and runs AddFavorMvCallable as one batch. Afterwards, onSuccess or onError
 * reports the outcome to MvFavorListDbSyncClient listeners under the same requestId.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.DbTask;
import com.yy.android.yymusic.core.mv.model.MvEntity;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.List;

final class AddFavorMvTask extends DbTask {

    @Override
    public final void run() throws Exception {
        Dao dao = owner.getDao(MvEntity.class);
        dao.callBatchTasks(new AddFavorMvCallable(this, dao));
    }

    @Override
    public final void onError(CoreError error) {
        // Listeners match this false result to their call through requestId, which addFavorMvList
        // returned to the caller.
        owner.notifyClients(com.yy.android.yymusic.core.praise.db.client.MvFavorListDbSyncClient.class,
                "onSync", requestId, Boolean.valueOf(false));
        Logger2.warn(owner, (new StringBuilder()).append("addListToMvList onFail:").append(error.cause).toString());
    }

    @Override
    public final void onSuccess(Object obj) {
        owner.notifyClients(com.yy.android.yymusic.core.praise.db.client.MvFavorListDbSyncClient.class,
                "onSync", requestId, Boolean.valueOf(true));
        // Only the success path tells MvClient listeners, with an empty string and null, that the
        // MV list changed.
        CoreManager.invokeClients(com.yy.android.yymusic.core.mine.songbook.model.MvClient.class,
                "onChange", "", null);
    }

    AddFavorMvTask(MvFavorDbImpl mvfavordb, String requestId, List list) {
        owner = mvfavordb;
        this.requestId = requestId;
        mvList = list;
    }

    final MvFavorDbImpl owner;

    final String requestId;

    final List mvList;
}
