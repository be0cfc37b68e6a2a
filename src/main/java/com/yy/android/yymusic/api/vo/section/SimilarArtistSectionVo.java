/*
 * A SectionVo carrying a list of ArtistVo, held by ArtistDetailSegmentVo as similarSec next to the
 * artist detail section.
 */
package com.yy.android.yymusic.api.vo.section;

import com.yy.android.yymusic.api.vo.base.ArtistVo;

import java.util.List;

/**
 * 相似歌手
 * 
 */
public class SimilarArtistSectionVo extends SectionVo {
	private List<ArtistVo> artistList;

	public List<ArtistVo> getArtistList() {
		return artistList;
	}

	public void setArtistList(List<ArtistVo> artistList) {
		this.artistList = artistList;
	}

}
