/*
 * Subclass that fixes ServiceResult's type parameter to a single ArtistVo.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.ArtistVo;

public class ArtistResult extends ServiceResult<ArtistVo> {
}
