/*
 * Subclass that fixes ServiceResult's type parameter to a single SongbookVo.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.SongbookVo;

public class SongbookResult extends ServiceResult<SongbookVo> {
}
