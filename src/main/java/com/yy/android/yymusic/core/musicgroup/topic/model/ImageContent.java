package com.yy.android.yymusic.core.musicgroup.topic.model;

import com.google.gson.annotations.SerializedName;

/**
 * 图片内容
 *
 */
public final class ImageContent implements MetaContent {

	/**
	 * Field names match the keys TopicContentParser reads. Width and height stay 0 unless set.
	 */
	@SerializedName("altText")
    private String altText;

    @SerializedName("imgUrl")
    private String imgUrl;
    
    @SerializedName("imgWidth")
    private int imgWidth;
    
    @SerializedName("imgHeight")
    private int imgHeight;

    public ImageContent(String imgUrl, String altText) {
        this.imgUrl = imgUrl;
        this.altText = altText;
    }

    public final String getImgUrl() {
        return imgUrl;
    }

	/**
	 * @param imgWidth the imgWidth to set
	 */
	public final void setImgWidth(int imgWidth) {
		this.imgWidth = imgWidth;
	}
	
	/**
	 * @param imgUrl the imgUrl to set
	 */
	public final void setImgUrl(String imgUrl) {
		// Publishing replaces the local file path with the "@imageN" part name before the content
		// is serialized.
		this.imgUrl = imgUrl;
	}

	/**
	 * @return the imgWidth
	 */
	public final int getImgWidth() {
		return imgWidth;
	}

	/**
	 * @param imgHeight the imgHeight to set
	 */
	public final void setImgHeight(int imgHeight) {
		this.imgHeight = imgHeight;
	}

	/**
	 * @return the imgHeight
	 */
	public final int getImgHeight() {
		return imgHeight;
	}
}
