package com.yy.android.yymusic.commentsdk.core.api.response;

/**
 * 用于返回值是Integer的网络接口定制
 */
public class IntegerApiResponse extends BaseApiResponse<Integer> {


}
