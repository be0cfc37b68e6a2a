package com.yy.android.yymusic.loginsdk.result;

/**
 * 获取Tickets的运行结果
 *
 */
public class TicketsResult extends Result<TicketsResultData> {
}
