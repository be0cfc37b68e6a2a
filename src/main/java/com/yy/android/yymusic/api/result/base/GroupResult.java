/*
 * Subclass that fixes ServiceResult's type parameter to a single GroupVo.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.GroupVo;

public class GroupResult extends ServiceResult<GroupVo> {
}
