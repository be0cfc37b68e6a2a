package com.yy.android.yymusic.loginsdk.result;

/**
 * 重设密码时附带重设验证码的结果
 */
public class ResetCodeResult extends Result<ResetCodeItem> {
}
