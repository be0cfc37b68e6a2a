/*
 * Holds an access token string and its expiry, both measured on the SystemClock uptime clock, and
 * reports expiry against that same clock.
 */
package com.yy.android.yymusic.loginsdk.entity;

import android.os.SystemClock;

public class AccessToken implements Grant {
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
     * 获取Token是否失效
     *
     * @return 是否失效的布尔值
     */
    @Override
    public boolean isExpired() {
        return SystemClock.uptimeMillis() >= expiredTimestamp;
    }

    /**
     * 设置Token失效的秒数，最少存活5S
     *
     * @param expiredSeconds 时间为秒数
     */
    public void setExpiredTimestamp(long expiredSeconds) {
        // Lifetimes of 5 seconds or less are raised to Grant.MIN_LINE_SECONDS. For example, 2
        // becomes 5 and gives uptime plus 5000 ms, while 60 gives uptime plus 60000 ms.
        if (expiredSeconds <= Grant.MIN_LINE_SECONDS) {
            expiredSeconds = Grant.MIN_LINE_SECONDS;
        }
        this.expiredTimestamp = SystemClock.uptimeMillis() + 1000 * expiredSeconds;
    }

    /**
     * 设置Token
     */
    public void setToken(String token) {
        this.token = token;
    }
}
