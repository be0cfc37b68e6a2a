package com.yy.android.yymusic.core;

/**
 * 表示一个最简单的核心模块类
 */
public class DefaultCoreService extends CoreBase {

}
