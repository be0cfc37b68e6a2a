/*
 * Subclass that fixes ServiceResult's type parameter to a single SongVo.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.SongVo;

public class SongResult extends ServiceResult<SongVo> {
}
