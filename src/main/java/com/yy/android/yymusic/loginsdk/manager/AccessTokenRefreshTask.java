/*
 * Periodic job that refreshes the access token before it expires. Each run reads the current token
 * from LoginManager. If the next scheduled run would fall at or after the token's expiry
 * timestamp, it calls refreshToken so the token cannot lapse between two checks. LoginSDK.init
 * schedules it on a fixed delay, so runs never overlap.
 */
package com.yy.android.yymusic.loginsdk.manager;

import android.os.SystemClock;

import com.yy.android.yymusic.loginsdk.entity.AccessToken;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.util.log.Logger2;

public final class AccessTokenRefreshTask implements Runnable {
	
	private LoginManager tokenManager;
	
	private long refreshIntervalSeconds;
	
	public AccessTokenRefreshTask(LoginManager tokenManager) {
		this.tokenManager = tokenManager;
		// This equals the scheduling delay, so the look-ahead covers exactly one gap between runs.
		this.refreshIntervalSeconds = LoginSDK.REFRESH_TOKEN_INTERVAL_SECONDS;
	}

	@Override
	public final void run() {
		
		try {
			Logger2.debug("刷新AccessToken任务:", "本次任务开始");
			if (tokenManager != null) {
				
				AccessToken accessToken = tokenManager.getAccessToken();
				// No token means the user is not logged in, so nothing is refreshed.
				if (accessToken == null) {
					Logger2.debug("刷新AccessToken任务:", "当前未登录");
				} else {
					long now = SystemClock.uptimeMillis();
					// Example: with 3600 seconds the look-ahead is 3,600,000 ms, so a token
					// expiring 30 minutes from now is refreshed in this run. The comparison uses
					// getExpiredTimestamp directly, so that value must be in milliseconds on the
					// uptimeMillis clock.
					long nextRefreshTime = now + refreshIntervalSeconds * 1000;
					long expiredTimeInMillis = accessToken.getExpiredTimestamp(); 

					if (nextRefreshTime >= expiredTimeInMillis) {
						Logger2.debug("刷新AccessToken任务:", "开始刷新token");
						
						// 下次检查前就会过期，提前刷新
						tokenManager.refreshToken();
					}
				}
			}
			else {
				Logger2.info("刷新AccessToken任务:", "TokenManager is null");
			}
			Logger2.debug("刷新AccessToken任务:", "本次任务结束");
		} catch (LoginException e) {
			Logger2.error("刷新AccessToken任务:", e.getCause());
		}
	}

}
