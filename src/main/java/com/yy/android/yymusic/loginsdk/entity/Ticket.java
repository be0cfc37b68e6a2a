/*
 * Represents one ticket signature with an expiry on the SystemClock uptime clock, built either
 * empty or from a TicketResultItem whose live seconds set the expiry.
 */
package com.yy.android.yymusic.loginsdk.entity;

import android.os.SystemClock;

import com.yy.android.yymusic.loginsdk.result.TicketResultItem;

public class Ticket implements Grant {
    // Ticket
    private String signature;
    // Ticket失效的时间戳
    private long expiredTimestamp;

    /**
     * Leaves the signature null and the expiry at 0, so isExpired returns true until
     * setExpiredTimestamp is called.
     */
    public Ticket() {
    }

    public Ticket(TicketResultItem t) {
        this.signature = t.getTicket();
        // The server's lifetime goes through the same 5-second floor, so an item with 0 live
        // seconds still lives for 5000 ms.
        setExpiredTimestamp(t.getLiveSeconds());
    }

    /**
     * 获取Ticket失效的时间戳
     *
     * @return long 时间戳
     */
    @Override
    public long getExpiredTimestamp() {
        return expiredTimestamp;
    }

    /**
     * 获取Ticket
     *
     * @return 字符串
     */
    @Override
    public String getSignature() {
        return signature;
    }


    /**
     * 获取Ticket是否失效
     *
     * @return 是否失效的布尔值
     */
    @Override
    public boolean isExpired() {
        return SystemClock.uptimeMillis() >= expiredTimestamp;
    }

    /**
     * 设置Token失效的秒数
     *
     * @param expiredSeconds 时间为秒数
     */
    public void setExpiredTimestamp(long expiredSeconds) {
        if (expiredSeconds <= Grant.MIN_LINE_SECONDS) {
            expiredSeconds = Grant.MIN_LINE_SECONDS;
        }
        this.expiredTimestamp = SystemClock.uptimeMillis() + 1000 * expiredSeconds;
    }
}
