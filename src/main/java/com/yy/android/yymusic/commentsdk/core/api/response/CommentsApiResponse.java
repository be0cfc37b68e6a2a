/*
 * Typed response wrapper whose payload is a CommentPageVo page.
 */
package com.yy.android.yymusic.commentsdk.core.api.response;

import com.yy.android.yymusic.api.vo.musicgroup.CommentPageVo;

public class CommentsApiResponse extends BaseApiResponse<CommentPageVo> {
}
