/*
 * Serializable holder for one item to share: title, text, target page link, image link, an
 * optional media link and artist, and an integer type code. The static factories cover the common
 * cases. Each copies the given text and image fields, sets the matching type, and builds the
 * target link by joining a page prefix from ApiUrls with the item's id. Callers then read the
 * fields through getters or change them through setters.
 */
package com.yy.ent.whistle.mobile.ui.share.model;

import com.yy.android.yymusic.core.ApiUrls;

import java.io.Serializable;

public class UMengShareModel implements Serializable{
	
	
	/**
	 * These are the type codes stored in type; the factories below use codes 0 through 4, and none
	 * of them uses TYPE_SUBJECT_SHARE.
	 */
	public static final int TYPE_SONG_SHARE = 0;   
	public static final int TYPE_SONGBOOK_SHARE = 1;
	public static final int TYPE_ALBUM_SHARE = 2;
	public static final int TYPE_TOPIC_SHARE = 3;
	public static final int TYPE_PBSONGBOOK_SHARE = 4;
	public static final int TYPE_SUBJECT_SHARE = 5;
	private String title;
	private String content;
	private String targetUrl;
	private String mediaUrl;
	private String imgUrl;
	private String artist;
	private int type;
	
	
	
	/**
	 * Only this factory sets mediaUrl, and no factory sets artist, so artist stays null until
	 * setArtist is called. The link is plain string concatenation, so a null songId yields the
	 * prefix followed by "null".
	 */
	public static UMengShareModel createSongShareModel(String songId,String imgUrl,String title,String content,String mediaUrl){
		
		UMengShareModel model = new UMengShareModel();
		model.setTitle(title);
		model.setContent(content);
		model.setTargetUrl(ApiUrls.songPageUrl + songId);
		model.setImgUrl(imgUrl);
		model.setType(UMengShareModel.TYPE_SONG_SHARE);
		model.setMediaUrl(mediaUrl);
		return model;
		
	}
	public static UMengShareModel createSongbookShareModel(String songbookId,String imgUrl,String title,String content){
		
		UMengShareModel model = new UMengShareModel();
		model.setTitle(title);
		model.setContent(content);
		model.setTargetUrl(ApiUrls.songbookPageUrl + songbookId);
		model.setImgUrl(imgUrl);
		model.setType(UMengShareModel.TYPE_SONGBOOK_SHARE);
		return model;
		
	}
	
	public static UMengShareModel createAlbumShareModel(String albumId,String imgUrl,String title,String content){
		
		UMengShareModel model = new UMengShareModel();
		model.setTitle(title);
		model.setContent(content);
		model.setTargetUrl(ApiUrls.albumPageUrl + albumId);
		model.setImgUrl(imgUrl);
		model.setType(UMengShareModel.TYPE_ALBUM_SHARE);
		return model;
		
	}
	/**
	 * albumId is appended to ApiUrls.topicPageUrl, not to albumPageUrl.
	 */
	public static UMengShareModel createTopicShareModel(String albumId,String imgUrl,String title,String content){
		
		UMengShareModel model = new UMengShareModel();
		model.setTitle(title);
		model.setContent(content);
		model.setTargetUrl(ApiUrls.topicPageUrl + albumId);
		model.setImgUrl(imgUrl);
		model.setType(UMengShareModel.TYPE_TOPIC_SHARE);
		return model;
		
	}
	
	public static UMengShareModel createPbSongbookShareModel(String songbookId,String imgUrl,String title,String content){
		
		UMengShareModel model = new UMengShareModel();
		model.setTitle(title);
		model.setContent(content);
		// This uses the psbookPageUrl prefix with TYPE_PBSONGBOOK_SHARE, whereas
		// createSongbookShareModel uses songbookPageUrl with TYPE_SONGBOOK_SHARE.
		model.setTargetUrl(ApiUrls.psbookPageUrl + songbookId);
		model.setImgUrl(imgUrl);
		model.setType(UMengShareModel.TYPE_PBSONGBOOK_SHARE);
		return model;
		
	}
	
	
	
	
	public String getArtist() {
		return artist;
	}
	public void setArtist(String artist) {
		this.artist = artist;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getTargetUrl() {
		return targetUrl;
	}
	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}
	public String getMediaUrl() {
		return mediaUrl;
	}
	public void setMediaUrl(String mediaUrl) {
		this.mediaUrl = mediaUrl;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public int getType() {
		return type;
	}
	/**
	 * There is no range check, so any int is stored, including values outside the constants above.
	 */
	public void setType(int type) {
		this.type = type;
	}

}
