/*
 * Same shape as AlbumSectionVo: a SectionVo whose payload is a list of AlbumVo, stored and
 * returned by reference without copying.
 */
package com.yy.android.yymusic.api.vo.section;

import com.yy.android.yymusic.api.vo.base.AlbumVo;

import java.util.List;

/**
 * 歌手专辑
 */
public class ArtistAlbumSectionVo extends SectionVo {
	private List<AlbumVo> albumList;

	public List<AlbumVo> getAlbumList() {
		return albumList;
	}

	public void setAlbumList(List<AlbumVo> albumList) {
		this.albumList = albumList;
	}

}
