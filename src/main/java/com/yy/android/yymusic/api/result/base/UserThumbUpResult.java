/*
 * Subclass that fixes ServiceResult's type parameter to a UserThumbUpVo, adding nothing.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.UserThumbUpVo;

public class UserThumbUpResult extends ServiceResult<UserThumbUpVo> {
}
