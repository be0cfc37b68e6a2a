/*
 * Carries a list of AlbumVo on top of the chunk id, more-content flag and template it inherits
 * from SectionVo.
 */
package com.yy.android.yymusic.api.vo.section;

import com.yy.android.yymusic.api.vo.base.AlbumVo;

import java.util.List;

/**
 * 专辑
 */
public class AlbumSectionVo extends SectionVo {
	private List<AlbumVo> albumList;

	public List<AlbumVo> getAlbumList() {
		return albumList;
	}

	public void setAlbumList(List<AlbumVo> albumList) {
		this.albumList = albumList;
	}

}
