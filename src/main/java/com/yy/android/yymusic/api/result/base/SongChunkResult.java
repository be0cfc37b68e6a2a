/*
 * Subclass that fixes ServiceResult's type parameter to a SongChunkVo.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.SongChunkVo;

public class SongChunkResult extends ServiceResult<SongChunkVo> {
}
