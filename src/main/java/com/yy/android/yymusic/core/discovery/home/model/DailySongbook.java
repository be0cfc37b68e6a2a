package com.yy.android.yymusic.core.discovery.home.model;

public final class DailySongbook {
	private String cover;
	private String name;
	private String groupName;
	private String subtitle;
	private long date;
	
	public final long getDate() {
		return date;
	}
	
	public final void setDate(long date) {
		this.date = date;
	}
	
	public final void setCover(String cover) {
		this.cover = cover;
	}
	
	public final String getCover() {
		return cover;
	}
	
	public final void setName(String name) {
		this.name = name;
	}
	
	public final String getName() {
		return name;
	}
	
	public final void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	
	public final String getGroupName() {
		return groupName;
	}
	
	public final void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	
	public final String getSubtitle() {
		return subtitle;
	}
}
