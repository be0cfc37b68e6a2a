package com.yy.android.yymusic.core.discovery.home.model;

import com.yy.android.yymusic.api.vo.base.BannerVo;

import java.util.List;

public final class HomeData {
	private List<BannerVo> banners;
	private DailySongbook dailySongbook;
	private HotSongbooks hotSongbooks;
	private HotTopics hotTopics;
	private DailySong dailySong;
	
	public final List<BannerVo> getBanners() {
		return banners;
	}
	
	public final void setDailySongbook(DailySongbook dailySongbook) {
		this.dailySongbook = dailySongbook;
	}
	
	public final void setHotSongbooks(HotSongbooks hotSongbooks) {
		this.hotSongbooks = hotSongbooks;
	}
	
	public final void setHotTopics(HotTopics hotTopics) {
		this.hotTopics = hotTopics;
	}
	
	public final void setDailySong(DailySong dailySong) {
		this.dailySong = dailySong;
	}
	
	public final void setBanners(List<BannerVo> banners) {
		this.banners = banners;
	}
	
	public final DailySongbook getDailySongbook() {
		return dailySongbook;
	}

	public final HotSongbooks getHotSongbooks() {
		return hotSongbooks;
	}

	public final HotTopics getHotTopics() {
		return hotTopics;
	}
	
	public final DailySong getDailySong() {
		return dailySong;
	}
}
