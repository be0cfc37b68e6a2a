/*
 * Batch body for ReplaceFavorMvTask: deletes every MvEntity row, writes one MvEntity per MvVo of
 * the task's mvList, then notifies MvClient listeners. The table work is the same as in
 * AddFavorMvCallable.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.yy.android.yymusic.api.vo.base.MvVo;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.mv.model.MvEntity;

import java.util.Iterator;
import java.util.concurrent.Callable;

final class ReplaceFavorMvCallable implements Callable {

    @Override
    public final Object call() throws Exception {
        DeleteBuilder builder = dao.deleteBuilder();
        builder.delete();
        Iterator iterator = owner.mvList.iterator();
        while (iterator.hasNext()) {
            MvVo mvVo = (MvVo) iterator.next();
            MvEntity e = new MvEntity(mvVo);
            dao.createOrUpdate(e);
        }

        // The onChange notice is sent from inside the batch, before callBatchTasks returns to
        // ReplaceFavorMvTask.
        CoreManager.invokeClients(com.yy.android.yymusic.core.mine.songbook.model.MvClient.class,
                "onChange", "", null);
        return null;
    }

    ReplaceFavorMvCallable(ReplaceFavorMvTask replacefavormvtask, Dao dao) {
        owner = replacefavormvtask;
        this.dao = dao;
    }

    final ReplaceFavorMvTask owner;
    final Dao dao;
}
