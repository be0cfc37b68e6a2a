/*
 * Holds a refresh token string and an expiry timestamp on the wall clock. The expiry is stored but
 * never consulted, because isExpired always returns false.
 */
package com.yy.android.yymusic.loginsdk.entity;

import java.util.Calendar;

public class RefreshToken implements Grant {
    // Token
    private String token;
    // Token失效的时间戳
    private long expiredTimestamp;

    /**
     * 获取Token失效的时间戳
     *
     * @return long 时间戳
     */
    @Override
    public long getExpiredTimestamp() {
        return expiredTimestamp;
    }

    /**
     * 获取Token
     *
     * @return 字符串
     */
    @Override
    public String getSignature() {
        return token;
    }

    /**
     * 获取Token是否失效，RefreshToken不会有失效的情况
     *
     * @return 是否失效的布尔值
     */
    @Override
    public boolean isExpired() {
        return false;
    }

    /**
     * 设置Token失效的秒数,最少存活5S
     *
     * @param expiredSeconds 时间为秒数
     */
    public void setExpiredTimestamp(long expiredSeconds) {
        // 对Token的过期时间进行处理
        if (expiredSeconds <= Grant.MIN_LINE_SECONDS) {
            expiredSeconds = Grant.MIN_LINE_SECONDS;
        }
        // Uses wall-clock milliseconds rather than the uptime clock used by AccessToken and
        // Ticket. For example, 3 seconds is raised to 5 and stored as now plus 5000 ms.
        this.expiredTimestamp = Calendar.getInstance().getTimeInMillis() + 1000 * expiredSeconds;
    }

    /**
     * 设置Token
     */
    public void setToken(String token) {
        this.token = token;
    }
}
