/*
 * Text body of a topic content item. Gson writes the text under the key "content", the same key
 * TopicContentParser reads for text props.
 */
package com.yy.android.yymusic.core.musicgroup.topic.model;

import com.google.gson.annotations.SerializedName;

/**
 * 文本内容
 *
 */
public final class TextContent implements MetaContent {

    @SerializedName("content")
    private String text;

    /**
     * 构造函数
     *
     * @param text 文本
     */
    public TextContent(String text) {
        this.text = text;
    }

	/**
	 * @return the text
	 */
	public final String getText() {
		return text;
	}
}
