/*
 * Batch body for AddFavorMvTask: clears the whole MV table behind the Dao, then writes one
 * MvEntity for each MvVo in the task's mvList, all within one Dao.callBatchTasks call.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.yy.android.yymusic.api.vo.base.MvVo;
import com.yy.android.yymusic.core.mv.model.MvEntity;

import java.util.Iterator;
import java.util.concurrent.Callable;

final class AddFavorMvCallable implements Callable {

    @Override
    public final Object call() throws Exception {
        // This DeleteBuilder gets no where clause, so delete removes every stored row before the
        // new list is written.
        DeleteBuilder builder = dao.deleteBuilder();
        builder.delete();
        Iterator iterator = owner.mvList.iterator();
        while (iterator.hasNext()) {
            MvVo mvVo = (MvVo) iterator.next();
            MvEntity entity = new MvEntity(mvVo);
            dao.createOrUpdate(entity);
        }

        return null;
    }

    AddFavorMvCallable(AddFavorMvTask addfavormvtask, Dao dao) {
        owner = addfavormvtask;
        this.dao = dao;
    }

    final AddFavorMvTask owner;
    final Dao dao;
}
