/*
 * Holds one MV's metadata; two overloaded setters accept numeric input and convert it into the
 * stored types.
 */
package com.yy.android.yymusic.api.vo.base;

/**
 * MV vo
 *
 */
public class MvVo {
	private String alias;
	private String cover;
	private String description;
	private Long duration;
	private String mediaUrl;
	private String mvId;
	private String name;
	/**
	 * Boxed Long, so an unset play count stays null.
	 */
	private Long plyCnt;
	private String quality;
	
	public String getAlias() {
		return alias;
	}
	public String getCover() {
		return cover;
	}
	public String getDescription() {
		return description;
	}
	public Long getDuration() {
		return duration;
	}
	public String getMediaUrl() {
		return mediaUrl;
	}
	public String getMvId() {
		return mvId;
	}
	public String getName() {
		return name;
	}
	public Long getPlyCnt() {
		return plyCnt;
	}
	public String getQuality() {
		return quality;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}
	public void setCover(String cover) {
		this.cover = cover;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * Widens the int by adding 0L, then delegates to the Long overload, so 215 is stored as 215L.
	 */
	public void setDuration(int duration) {
		this.setDuration(duration + 0L);
	}
	public void setDuration(Long duration) {
		this.duration = duration;
	}
	public void setMediaUrl(String mediaUrl) {
		this.mediaUrl = mediaUrl;
	}
	/**
	 * Delegates to the String overload after concatenation, so 88L is stored as "88" and a null
	 * Long as the text "null".
	 */
	public void setMvId(Long mvid) {
		this.setMvId("" + mvid);
	}
	public void setMvId(String mvId) {
		this.mvId = mvId;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPlyCnt(Long plyCnt) {
		this.plyCnt = plyCnt;
	}
	public void setQuality(String quality) {
		this.quality = quality;
	}
}
