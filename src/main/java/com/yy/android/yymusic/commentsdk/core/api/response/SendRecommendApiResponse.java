/*
 * Response wrapper for sendRecommend, parsed with a RemarkVo payload.
 */
package com.yy.android.yymusic.commentsdk.core.api.response;

import com.yy.android.yymusic.api.vo.base.RemarkVo;

public class SendRecommendApiResponse extends BaseApiResponse<RemarkVo>{
}
