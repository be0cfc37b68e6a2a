/*
 * Batch body for DeleteFavorMvTask: deletes each MvEntity of the task's mvList through the Dao,
 * one call per entity.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.mv.model.MvEntity;

import java.util.Iterator;
import java.util.concurrent.Callable;

final class DeleteFavorMvCallable implements Callable {

    @Override
    public final Object call() throws Exception {
        Iterator iterator = owner.mvList.iterator();
        while (iterator.hasNext()) {
            MvEntity entity = (MvEntity) iterator.next();
            // Dao.delete matches on the entity's id, so an entity with no stored row deletes
            // nothing, and the loop goes on.
            dao.delete(entity);
        }

        return null;
    }

    DeleteFavorMvCallable(DeleteFavorMvTask owner, Dao dao) {
        this.owner = owner;
        this.dao = dao;
    }

    final DeleteFavorMvTask owner;

    final Dao dao;
}
