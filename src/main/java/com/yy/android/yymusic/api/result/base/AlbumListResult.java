/*
 * Fixes ServiceResult's type parameter to a list of AlbumVo objects, nothing more.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.AlbumVo;

import java.util.List;

public class AlbumListResult extends ServiceResult<List<AlbumVo>> {
}
