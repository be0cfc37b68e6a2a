package com.yy.android.yymusic.commentsdk.core.api.response;

/**
 * 专门为解析service返回数据而生
 */
public class SendCommentApiResponse extends BaseApiResponse<SendCommentVo> {
}
