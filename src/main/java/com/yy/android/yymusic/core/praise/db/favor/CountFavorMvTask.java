/*
 * Synchronous task that counts the stored favourite MVs by loading every MvEntity row and taking
 * the list size.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mv.model.MvEntity;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.List;

final class CountFavorMvTask extends NoOpDbTask {
    CountFavorMvTask(MvFavorDbImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void run() throws Exception {
        Dao dao = owner.getDao(MvEntity.class);
        if (dao != null) {
            List list = dao.queryForAll();
            // A null list counts as 0. If the Dao is null, result.data is left unset and only a
            // warning is logged.
            result.data = list == null ? 0 : list.size();
        } else {
            Logger2.warn("sqr", "MvDbCoreImpl dao is null");
        }
    }

    final MvFavorDbImpl owner;
}
