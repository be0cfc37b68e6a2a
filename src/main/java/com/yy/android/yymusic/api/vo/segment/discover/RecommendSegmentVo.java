/*
 * Recommendation segment extending SegmentVo that groups three independent sections: newest albums
 * in albumSec, songs in songSec and hot songbooks in songbookSec. Each is set separately and stays
 * null until set.
 */
package com.yy.android.yymusic.api.vo.segment.discover;

import com.yy.android.yymusic.api.vo.section.BestSongDailySectionVo;
import com.yy.android.yymusic.api.vo.section.HotSongbookSectionVo;
import com.yy.android.yymusic.api.vo.section.NewestAlbumSectionVo;
import com.yy.android.yymusic.api.vo.segment.SegmentVo;

/**
 * 推荐
 */
public class RecommendSegmentVo extends SegmentVo {
	/**
	 * Typed as NewestAlbumSectionVo rather than AlbumSectionVo, though both carry a list of
	 * AlbumVo; the two types are not interchangeable here.
	 */
	private NewestAlbumSectionVo albumSec;
	private BestSongDailySectionVo songSec;
	private HotSongbookSectionVo songbookSec;

	public RecommendSegmentVo() {
	}

	public NewestAlbumSectionVo getAlbumSec() {
		return albumSec;
	}

	public BestSongDailySectionVo getSongSec() {
		return songSec;
	}

	public HotSongbookSectionVo getSongbookSec() {
		return songbookSec;
	}

	public void setAlbumSec(NewestAlbumSectionVo albumSec) {
		this.albumSec = albumSec;
	}

	public void setSongSec(BestSongDailySectionVo songSec) {
		this.songSec = songSec;
	}

	public void setSongbookSec(HotSongbookSectionVo songbookSec) {
		this.songbookSec = songbookSec;
	}

}
