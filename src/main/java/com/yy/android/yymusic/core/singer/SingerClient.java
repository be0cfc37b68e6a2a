/*
 * Listener for artist request outcomes; the constant holds this callback's method name, and
 * taskType tells which request the result answers.
 */
package com.yy.android.yymusic.core.singer;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.core.CoreClient;

public interface SingerClient extends CoreClient {
	public static final String GET_SINGER_TOP_SONGS = "onGetSingerInfo";

	public void onGetSingerInfo(String requestId, SingerTaskType taskType, ServiceResult<?> result);
}
