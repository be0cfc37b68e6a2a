/*
 * Listener contract for the outcome of a recently-played database step; EXC_RESULT holds the
 * callback's method name.
 */
package com.yy.android.yymusic.core.mine;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 最近播放，取了DB后，通知回调
 */
public interface MineRecentlySongsExcClient extends CoreClient {
	public final static String EXC_RESULT = "onExcDbResult";

	public void onExcDbResult(boolean result);
}
