/*
 * Fixes ServiceResult's type parameter to a list of MvVo objects, nothing more.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.MvVo;

import java.util.List;

public class MvListResult extends ServiceResult<List<MvVo>> {
}
