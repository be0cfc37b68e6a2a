/*
 * Tags a group subject as one of exactly two kinds, TOPIC or PUBLICSONGBOOK.
 */
package com.yy.android.yymusic.core.musicgroup.group.model;

/**
 * 
 * @category 标识音乐团送的board类型，暂时只有两种的类型
 * 
 */
public enum GroupSubjectType {
    TOPIC,
    PUBLICSONGBOOK;
}
