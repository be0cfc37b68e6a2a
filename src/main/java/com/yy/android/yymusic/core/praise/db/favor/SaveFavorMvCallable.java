/*
 * Batch body for SaveFavorMvTask: inserts or updates each MvEntity from mvList and leaves every
 * other stored row in place.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.mv.model.MvEntity;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

final class SaveFavorMvCallable implements Callable {
    @Override
    public final Object call() throws Exception {
        Iterator iterator = mvList.iterator();
        while (iterator.hasNext()) {
            MvEntity mvEntity = (MvEntity) iterator.next();
            // createOrUpdate updates the row when the entity's id already exists, and inserts it
            // otherwise.
            dao.createOrUpdate(mvEntity);
        }

        return null;
    }

    SaveFavorMvCallable(MvFavorDbImpl owner, List mvList, Dao dao) {
        this.owner = owner;
        this.mvList = mvList;
        this.dao = dao;
    }

    final MvFavorDbImpl owner;

    final List mvList;
    final Dao dao;
}
