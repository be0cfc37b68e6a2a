/*
 * Page-level container for an artist's songs, laid out like ArtistAlbumSegmentVo: one section in
 * defSec and a list of strings in order, outside the SegmentVo hierarchy.
 */
package com.yy.android.yymusic.api.vo.segment.artist;

import com.yy.android.yymusic.api.vo.section.ArtistSongSectionVo;

import java.util.List;

/**
 * 歌手单曲页面
 */
public class ArtistSongSegmentVo {

	private ArtistSongSectionVo defSec;
	private List<String> order;

	public ArtistSongSegmentVo() {
	}

	public ArtistSongSectionVo getDefSec() {
		return defSec;
	}

	public List<String> getOrder() {
		return order;
	}

	public void setDefSec(ArtistSongSectionVo defSec) {
		this.defSec = defSec;
	}

	public void setOrder(List<String> order) {
		this.order = order;
	}
}
