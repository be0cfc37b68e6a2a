/*
 * Search-result section extending SectionVo with a list of ArtistVo, the same payload type that
 * SimilarArtistSectionVo carries.
 */
package com.yy.android.yymusic.api.vo.section.search;

import com.yy.android.yymusic.api.vo.base.ArtistVo;
import com.yy.android.yymusic.api.vo.section.SectionVo;

import java.util.List;

/**
 * 搜索歌手
 * 
 */
public class ArtistSearchSectionVo extends SectionVo {
	private List<ArtistVo> artistList;

	public List<ArtistVo> getArtistList() {
		return artistList;
	}

	public void setArtistList(List<ArtistVo> artistList) {
		this.artistList = artistList;
	}

}
