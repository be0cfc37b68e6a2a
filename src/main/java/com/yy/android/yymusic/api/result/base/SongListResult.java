/*
 * Fixes ServiceResult's type parameter to a list of SongVo objects, nothing more.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.SongVo;

import java.util.List;

public class SongListResult extends ServiceResult<List<SongVo>> {
}
