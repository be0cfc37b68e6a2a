/*
 * Empty SingerClient, so a subclass need override only onGetSingerInfo when it wants results.
 */
package com.yy.android.yymusic.core.singer;

import com.yy.android.yymusic.api.result.ServiceResult;

public class SingerClientImp implements SingerClient {

	@Override
	public void onGetSingerInfo(String requestId, SingerTaskType taskType, ServiceResult<?> result) {
	}
}
