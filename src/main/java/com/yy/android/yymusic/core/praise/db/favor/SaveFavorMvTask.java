/*
 * Synchronous task that merges mvList into the stored favourite MVs in one batch through
 * SaveFavorMvCallable, then notifies MvClient listeners and reports true.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mv.model.MvEntity;

import java.util.List;

final class SaveFavorMvTask extends NoOpDbTask {
    SaveFavorMvTask(MvFavorDbImpl owner, List mvList) {
        this.owner = owner;
        this.mvList = mvList;
    }

    @Override
    public final void run() throws Exception {
        Dao dao = owner.getDao(MvEntity.class);
        dao.callBatchTasks(new SaveFavorMvCallable(owner, mvList, dao));
        // This onChange follows the batch; MvFavorDbImpl.saveFavorMvList has already sent one
        // before handing the task off.
        CoreManager.invokeClients(com.yy.android.yymusic.core.mine.songbook.model.MvClient.class, "onChange", "", null);
        result.data = true;
    }

    final MvFavorDbImpl owner;

    final List mvList;
}
