/*
 * Fixes ServiceResult's type parameter to a list of BulletCommentVo objects; it adds no members.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.BulletCommentVo;

import java.util.List;

public class BulletCommentListResult extends ServiceResult<List<BulletCommentVo>> {
}
