package com.yy.android.yymusic.core.db;

/**
 * 数据库的事件监听器
 *
 */
public interface DbListener {}
