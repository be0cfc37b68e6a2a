package com.yy.android.yymusic.loginsdk.result;

/**
 * 获取TOKEN的运行结果
 *
 */
public class TokenResult extends Result<TokenResultData> {
}
