package com.yy.android.yymusic.loginsdk.result;

/**
 * 带错误代码的一般运行结果，返回数据为String类型，如注册界面的返回
 *
 */
public class ErrorCodeResult extends Result<String> {
}
