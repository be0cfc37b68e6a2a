/*
 * ORMLite-mapped record, stored in the data_deadline table, of when the cached data for a key
 * stops being valid, kept as an uptimeMillis timestamp. The constructor and setLiveSeconds set the
 * deadline to the current uptime plus a lifetime, and isExpired compares it against the current
 * uptime.
 */
package com.yy.android.yymusic.core.business.data.model;

import android.os.SystemClock;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "data_deadline")
public class DataDeadline implements Serializable {

    public static final String DEADLINE = "deadline";
    public static final String DATA_KEY = "data_Key";
    public static final String SONG_BOOK_KEY = "song_book";

    /**
     * The key is the table's id column, so each key has one deadline row.
     */
    @DatabaseField(columnName = DATA_KEY, id = true)
    private String dataKey;               // 当前数据的标识key

    @DatabaseField(columnName = DEADLINE)
    private long deadline;                // 数据的有效期

    public DataDeadline() {
        super();
    }

    /**
     * @param liveSeconds 有效期（秒）
     */
    public DataDeadline(String dataKey, int liveSeconds) {
        super();
        this.dataKey = dataKey;
        // For example, liveSeconds 3600 at an uptime of 10,000 ms gives a deadline of 3,610,000
        // ms. isExpired turns true only once uptime passes that value, not when it equals it.
        this.deadline = SystemClock.uptimeMillis() + liveSeconds * 1000;
    }

    public String getDataKey() {
        return dataKey;
    }

    public long getDeadline() {
        return deadline;
    }

    /**
     * Compares the stored deadline against uptimeMillis, the same clock used to set it.
     */
    public boolean isExpired() {
        return SystemClock.uptimeMillis() > deadline;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    /**
     * @param deadline 过期时间
     */
    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    /**
     * 手动设置有效期
     * @param liveSeconds 有效期（秒）
     */
    public void setLiveSeconds(int liveSeconds) {
        // 注意这里使用的是uptimeMillis，而不是System.currentTimeMillis()
        this.deadline = SystemClock.uptimeMillis() + liveSeconds * 1000;
    }
}
