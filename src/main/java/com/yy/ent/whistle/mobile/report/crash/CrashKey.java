package com.yy.ent.whistle.mobile.report.crash;

/**
 * 崩溃记录的标记接口
 */
public interface CrashKey {
}
