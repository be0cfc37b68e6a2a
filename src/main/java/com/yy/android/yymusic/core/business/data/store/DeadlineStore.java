/*
 * Service contract for recording a key's data deadline, with the outcome returned as a database
 * result.
 */
package com.yy.android.yymusic.core.business.data.store;

import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.core.db.DbResult;

public interface DeadlineStore extends CoreService {
    /**
     * 记录数据的过期时间。
     *
     * @param dataKey 数据key
     */
    public DbResult queryDeadline(final String dataKey);
}
