/*
 * Fixes ServiceResult's type parameter to GroupContentVo from the musicgroup package.
 */
package com.yy.android.yymusic.api.result.musicgroup;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.musicgroup.GroupContentVo;

public class GroupContentResult extends ServiceResult<GroupContentVo> {
}
