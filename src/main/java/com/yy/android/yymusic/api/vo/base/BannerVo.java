/*
 * Data holder for one banner: an image, an action string, a numeric tag and its name, set by the
 * constructor or by setters.
 */
package com.yy.android.yymusic.api.vo.base;

/**
 * BannerVo
 *
 */
public class BannerVo {
	private String thumb;			// 图片链接地址
	private String action;			// 行为，映射为类BannerAction；
	/**
	 * Boxed Integer, so an unset tag is null; nothing here converts it to a BannerTag or checks it
	 * against BannerTag codes.
	 */
	private Integer tag;			// 区块标签，模块驱动区块行为
	private String tagName;			// 区块标签昵称
	
	public BannerVo(){}
	
	public BannerVo(String thumb, String action, Integer tag, String tagName){
		this.thumb = thumb;
		this.action = action;
		this.tag = tag;
		this.tagName = tagName;
	}

	public String getAction() {
		return action;
	}

	public Integer getTag() {
		return tag;
	}

	public String getTagName() {
		return tagName;
	}

	public String getThumb() {
		return thumb;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setTag(Integer tag) {
		this.tag = tag;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	/**
	 * Prints only thumb and action; tag and tagName are left out of the output.
	 */
	@Override
	public String toString() {
		return "BannerVo{" +
				"thumb='" + thumb + '\'' +
				", action='" + action + '\'' +
				'}';
	}
}
