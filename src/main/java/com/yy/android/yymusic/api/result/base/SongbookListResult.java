/*
 * Fixes ServiceResult's type parameter to a list of SongbookVo objects; it adds no members.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.SongbookVo;

import java.util.List;

public class SongbookListResult extends ServiceResult<List<SongbookVo>> {
}
