/*
 * Mutable bean for one song's playback attributes. Quality starts as an empty string and duration
 * as 0, while the ids and URLs start as null; the two-argument constructor replaces both defaults,
 * even with null.
 */
package com.yy.android.yymusic.api.vo.base;

public class SongAttrVo {

	private Long attrId;
	private Long songId;
	private String quality = "";
	private String mediaUrl;
	private Long duration = 0L;
	private String lyricUrl;
	
	public SongAttrVo() {
	}

	public SongAttrVo(String quality, Long duration) {
		this.quality = quality;
		this.duration = duration;
	}

	public Long getAttrId() {
		return attrId;
	}

	public Long getDuration() {
		return this.duration;
	}

	public String getLyricUrl() {
		return lyricUrl;
	}

	public String getMediaUrl() {
		return this.mediaUrl;
	}

	public String getQuality() {
		return this.quality;
	}

	public Long getSongId() {
		return songId;
	}

	public void setAttrId(Long attrId) {
		this.attrId = attrId;
	}

	/**
	 * Casting to long makes the call box into the Long overload; an int argument would resolve
	 * back to this method.
	 */
	public void setDuration(int duration) {
		this.setDuration((long) duration);
	}

	public void setDuration(Long duration) {
		this.duration = duration;
	}

	public void setLyricUrl(String lyricUrl) {
		this.lyricUrl = lyricUrl;
	}

	public void setMediaUrl(String mediaUrl) {
		this.mediaUrl = mediaUrl;
	}

	public void setQuality(String quality) {
		this.quality = quality;
	}

	public void setSongId(Long songId) {
		this.songId = songId;
	}

}
