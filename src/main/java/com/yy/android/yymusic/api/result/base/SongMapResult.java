/*
 * Fixes ServiceResult's type parameter to a map from String keys to SongVo values.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.SongVo;

import java.util.Map;

public class SongMapResult extends ServiceResult<Map<String, SongVo>> {
}
