/*
 * Tracks an SMS resend cooldown in whole seconds of SystemClock uptime, which does not advance
 * during deep sleep. startCooldown sets the deadline 60 seconds ahead. Before it is ever called
 * the deadline is 0, so isExpired is true and getRemainingSeconds returns 0.
 */
package com.yy.android.yymusic.loginsdk.manager;

import android.os.SystemClock;

/**
 * 发送手机验证码的时间计时器。决定了多久可以重新发送一次验证码。默认是发送后60秒不允许重新发送。
 */
public final class SmsCooldownTimer {
	/**
	 * 发送下一次短信的时间
	 */
	private long expireTimeSeconds;

	/**
	 * 两次发送之间的时间间隔
	 */
	private long intervalSeconds = 60;
	
	public final long getRemainingSeconds() {
		long now = SystemClock.uptimeMillis() / 1000;
		long left = expireTimeSeconds - now;
		
		return left <= 0 ? 0 : left;
	}
	
	public final boolean isExpired() {
		long now = SystemClock.uptimeMillis() / 1000;
		return now >= expireTimeSeconds;
	}

	public final void startCooldown() {
		long now = SystemClock.uptimeMillis() / 1000;
		// Example: called at uptime 100 s, the deadline becomes 160. At 130 s, getRemainingSeconds
		// returns 30 and isExpired is false.
		expireTimeSeconds = now + intervalSeconds;
	}
}
