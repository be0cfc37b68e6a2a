package com.yy.android.yymusic.loginsdk.entity;

import java.io.Serializable;

/**
 * Implemented by AccessToken, RefreshToken and Ticket. Each of them raises any lifetime to at
 * least MIN_LINE_SECONDS (5 s) before converting it to milliseconds.
 */
public interface Grant extends Serializable {
    // Token的最短存活时间(秒)
    int MIN_LINE_SECONDS = 5;

    /**
     * 获取Token失效的时间戳
     *
     * @return long 时间戳
     */
    long getExpiredTimestamp();

    /**
     * 获取Token
     *
     * @return 字符串
     */
    String getSignature();


    /**
     * 获取Token是否失效
     *
     * @return 是否失效的布尔值
     */
    boolean isExpired();
}
