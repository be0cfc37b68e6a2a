/*
 * Synchronous task that removes the given MvEntity list in one batch through
 * DeleteFavorMvCallable.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mv.model.MvEntity;

import java.util.List;

final class DeleteFavorMvTask extends NoOpDbTask {
    DeleteFavorMvTask(MvFavorDbImpl owner, List mvList) {
        this.owner = owner;
        this.mvList = mvList;
    }

    @Override
    public final void run() throws Exception {
        Dao dao = owner.getDao(MvEntity.class);
        dao.callBatchTasks(new DeleteFavorMvCallable(this, dao));
        // result.data is the size of the input list, not the count of rows actually deleted.
        result.data = mvList.size();
    }

    final MvFavorDbImpl owner;

    final List mvList;
}
