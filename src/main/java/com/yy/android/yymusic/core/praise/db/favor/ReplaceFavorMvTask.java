/*
 * Synchronous task that replaces the whole stored favourite MV list with mvList through
 * ReplaceFavorMvCallable, and reports true.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mv.model.MvEntity;

import java.util.List;

final class ReplaceFavorMvTask extends NoOpDbTask {
    ReplaceFavorMvTask(MvFavorDbImpl owner, List mvList) {
        this.owner = owner;
        this.mvList = mvList;
    }

    @Override
    public final void run() throws Exception {
        Dao dao = owner.getDao(MvEntity.class);
        dao.callBatchTasks(new ReplaceFavorMvCallable(this, dao));
        // Reached only if the batch did not throw.
        result.data = true;

    }

    final MvFavorDbImpl owner;

    final List mvList;
}
