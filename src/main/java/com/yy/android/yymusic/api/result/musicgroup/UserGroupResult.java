/*
 * Fixes ServiceResult's type parameter to UserGroupVo from the musicgroup package.
 */
package com.yy.android.yymusic.api.result.musicgroup;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.musicgroup.UserGroupVo;

public class UserGroupResult extends ServiceResult<UserGroupVo> {
}
