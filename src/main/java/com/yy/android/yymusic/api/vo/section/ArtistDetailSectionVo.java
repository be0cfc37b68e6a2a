/*
 * A SectionVo holding one ArtistVo instead of a list; the artist stays null until setArtist is
 * called.
 */
package com.yy.android.yymusic.api.vo.section;

import com.yy.android.yymusic.api.vo.base.ArtistVo;

/**
 * 歌手详情
 * 
 */
public class ArtistDetailSectionVo extends SectionVo {
	private ArtistVo artist;

	public ArtistVo getArtist() {
		return artist;
	}

	public void setArtist(ArtistVo artist) {
		this.artist = artist;
	}
	
	

}
