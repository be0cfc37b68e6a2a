/*
 * Runs a DeadlineQueryTask for the given key through the base accessor and returns that task's
 * database result.
 */
package com.yy.android.yymusic.core.business.data.store;

import com.yy.android.yymusic.core.db.BaseDbAccessor;
import com.yy.android.yymusic.core.db.DbResult;

public class DeadlineStoreImpl extends BaseDbAccessor implements DeadlineStore {
    @Override
    public final DbResult queryDeadline(final String dataKey) {
        return getExecResult(new DeadlineQueryTask(this, dataKey));
    }
}
