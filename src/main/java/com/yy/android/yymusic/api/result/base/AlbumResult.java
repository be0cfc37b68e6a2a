/*
 * Subclass that fixes ServiceResult's type parameter to a single AlbumVo.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.AlbumVo;

public class AlbumResult extends ServiceResult<AlbumVo> {
}
