/*
 * Fixes ServiceResult's type parameter to a list of ArtistVo objects, nothing more.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.ArtistVo;

import java.util.List;

public class ArtistListResult extends ServiceResult<List<ArtistVo>> {
}
