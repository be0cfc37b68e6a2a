package com.yy.android.yymusic.core.musicgroup.topic.model;

/**
 * 元数据接口
 *
 */
public interface MetaContent {
}
