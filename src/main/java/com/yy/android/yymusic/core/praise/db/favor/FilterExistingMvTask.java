/*
 * Synchronous task that sets result.data to the ids of those MvEntity items in mvList that already
 * have a stored row, looking each one up by id.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mv.model.MvEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class FilterExistingMvTask extends NoOpDbTask {
    FilterExistingMvTask(MvFavorDbImpl owner, List mvList) {
        this.owner = owner;
        this.mvList = mvList;
    }

    @Override
    public final void run() throws Exception {
        Dao dao = owner.getDao(MvEntity.class);
        List list = new ArrayList();

        Iterator<MvEntity> iterator = mvList.iterator();
        while (iterator.hasNext()) {
            MvEntity mvItem2 = iterator.next();
            // Null entries, and entries without an MV id, are skipped rather than queried.
            if (mvItem2 == null || mvItem2.getMvId() == null) {
                continue;
            }

            // queryForId returns null when no row has that id. One query runs per item, and an id
            // repeated in mvList appears twice in the result.
            MvEntity existEntity = (MvEntity)dao.queryForId(mvItem2.getMvId());
            if (null != existEntity) {
                list.add(mvItem2.getMvId());
            }
        }

        result.data = list;
    }

    final MvFavorDbImpl owner;

    final List mvList;
}
