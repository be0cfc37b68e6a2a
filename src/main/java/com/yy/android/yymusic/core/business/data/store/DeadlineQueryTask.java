/*
 * Database task that writes a DataDeadline for its key with a fixed one-hour lifetime, and marks
 * the task result true once the write returns.
 */
package com.yy.android.yymusic.core.business.data.store;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.business.data.model.DataDeadline;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.db.NoOpDbTask;

final class DeadlineQueryTask extends NoOpDbTask {
    final DeadlineStoreImpl owner;

    final String dataKey;

    final int liveSeconds;

    DeadlineQueryTask(final DeadlineStoreImpl owner, final String dataKey) {
        this.owner = owner;
        this.dataKey = dataKey;
        this.liveSeconds = 3600; //默认一个小时
    }

    @Override
    public final void run() throws Exception {
        Dao<DataDeadline, String> dao = owner.getDao(DataDeadline.class);
        DbResult dbResult = this.result;
        // createOrUpdate replaces any existing row with the same key, which restarts its lifetime.
        // If it throws, the result data is never set.
        dao.createOrUpdate(new DataDeadline(dataKey, liveSeconds));
        dbResult.data = true;
    }
}
