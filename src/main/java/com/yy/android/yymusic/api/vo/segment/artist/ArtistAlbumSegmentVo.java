/*
 * Page-level container for an artist's albums: one ArtistAlbumSectionVo in defSec plus a list of
 * strings in order. It does not extend SegmentVo, and both fields stay null until their setters
 * run.
 */
package com.yy.android.yymusic.api.vo.segment.artist;

import com.yy.android.yymusic.api.vo.section.ArtistAlbumSectionVo;

import java.util.List;

/**
 * 歌手专辑页面
 */
public class ArtistAlbumSegmentVo {

	private ArtistAlbumSectionVo defSec;
	private List<String> order;

	public ArtistAlbumSegmentVo() {
	}

	public ArtistAlbumSectionVo getDefSec() {
		return defSec;
	}

	public List<String> getOrder() {
		return order;
	}

	public void setDefSec(ArtistAlbumSectionVo defSec) {
		this.defSec = defSec;
	}

	public void setOrder(List<String> order) {
		this.order = order;
	}
}
