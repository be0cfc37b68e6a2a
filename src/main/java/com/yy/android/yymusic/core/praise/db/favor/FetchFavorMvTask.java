/*
 * Background job that reads every stored MvEntity. It hands the outcome to MvFavorListDbClient
 * listeners through onGetFavorMvListFromDb, tagged with the requestId that requestFavorMvList
 * returned.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.db.DbTask;
import com.yy.android.yymusic.core.mv.model.MvEntity;
import com.yy.android.yymusic.util.log.Logger2;

final class FetchFavorMvTask extends DbTask {
    FetchFavorMvTask(MvFavorDbImpl owner, String requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final void run() throws Exception {
        Dao dao = owner.getDao(MvEntity.class);
        result.data = dao.queryForAll();
    }

    @Override
    public final void onError(CoreError error) {
        // On failure, listeners still get a callback for this requestId, with null in place of the
        // list, and the cause is logged as an error.
        owner.notifyClients(com.yy.android.yymusic.core.praise.db.client.MvFavorListDbClient.class,
                "onGetFavorMvListFromDb", requestId, null);
        Logger2.error(owner, error.cause);
    }

    @Override
    public final void onSuccess(Object obj) {
        owner.notifyClients(com.yy.android.yymusic.core.praise.db.client.MvFavorListDbClient.class,
                "onGetFavorMvListFromDb", requestId, obj);
        Logger2.info(owner, "getFavorMvList onSucceed");
    }

    final MvFavorDbImpl owner;

    final String requestId;
}
