/*
 * Page-level container pairing an ArtistDetailSectionVo with a SimilarArtistSectionVo, plus a list
 * of strings in order. Like the other artist segments, it does not extend SegmentVo.
 */
package com.yy.android.yymusic.api.vo.segment.artist;

import com.yy.android.yymusic.api.vo.section.ArtistDetailSectionVo;
import com.yy.android.yymusic.api.vo.section.SimilarArtistSectionVo;

import java.util.List;

/**
 * 歌手详情页面
 */
public class ArtistDetailSegmentVo {

	private ArtistDetailSectionVo detailSec;
	private SimilarArtistSectionVo similarSec;
	/**
	 * Nothing in this class ties the strings in order to the two section fields; each field is set
	 * and read independently and stays null until set.
	 */
	private List<String> order;

	public ArtistDetailSegmentVo() {
	}

	public ArtistDetailSectionVo getDetailSec() {
		return detailSec;
	}

	public List<String> getOrder() {
		return order;
	}

	public SimilarArtistSectionVo getSimilarSec() {
		return similarSec;
	}

	public void setDetailSec(ArtistDetailSectionVo detailSec) {
		this.detailSec = detailSec;
	}

	public void setOrder(List<String> order) {
		this.order = order;
	}

	public void setSimilarSec(SimilarArtistSectionVo similarSec) {
		this.similarSec = similarSec;
	}
}
