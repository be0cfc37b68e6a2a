/*
 * Enum naming the two topic content kinds, TEXT and IMAGE.
 */
package com.yy.android.yymusic.core.musicgroup.topic.model;

public enum TopicContentType {
    TEXT, IMAGE;
}
