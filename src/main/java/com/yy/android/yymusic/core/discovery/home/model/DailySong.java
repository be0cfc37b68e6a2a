package com.yy.android.yymusic.core.discovery.home.model;

public final class DailySong {
	private String songName;
	private String artistName;
	private String remark;
	private String userNick;
	
	public final String getSongName() {
		return songName;
	}
	
	public final void setSongName(String songName) {
		this.songName = songName;
	}
	
	public final String getArtistName() {
		return artistName;
	}
	
	public final void setArtistName(String artistName) {
		this.artistName = artistName;
	}
	
	public final String getRemark() {
		return remark;
	}
	
	public final void setRemark(String remark) {
		this.remark = remark;
	}
	
	public final String getUserNick() {
		return userNick;
	}
	
	public final void setUserNick(String userNick) {
		this.userNick = userNick;
	}
}
