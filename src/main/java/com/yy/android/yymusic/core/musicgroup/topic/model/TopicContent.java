/*
 * One typed piece of a topic's content: a type string and its MetaContent payload. Gson serializes
 * them under the keys "ptype" and "props".
 */
package com.yy.android.yymusic.core.musicgroup.topic.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 话题，内容
 */
public class TopicContent implements Serializable {
	
	public static final String TOPIC_CONTENT_TYPE = "ptype";
	public static final String TOPIC_CONTENT_PROPS = "props";
	
    /**
     * Values stored in type: "pbtext" pairs with a TextContent payload and "pimg" with an
     * ImageContent payload, which is how TopicContentParser builds them.
     */
    public static final String TOPIC_CONTENT_TYPE_TEXT = "pbtext";
    public static final String TOPIC_CONTENT_TYPE_IMG = "pimg";
    
    @SerializedName(TOPIC_CONTENT_TYPE)
    private String type;
    
    @SerializedName(TOPIC_CONTENT_PROPS)
    private MetaContent metaContent;
    
	/**
	 * 构造函数
	 * @param type
	 * @param metaContent
	 */
	public TopicContent(String type, MetaContent metaContent) {
		super();
		this.type = type;
		this.metaContent = metaContent;
	}
	public MetaContent getMetaContent() {
		return metaContent;
	}
	public String getType() {
		return type;
	}
	public void setMetaContent(MetaContent metaContent) {
		this.metaContent = metaContent;
	}
	public void setType(String type) {
		this.type = type;
	}
    
}
