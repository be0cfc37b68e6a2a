/*
 * A SectionVo carrying a list of AlbumVo, held by RecommendSegmentVo as its albumSec field.
 */
package com.yy.android.yymusic.api.vo.section;

import com.yy.android.yymusic.api.vo.base.AlbumVo;

import java.util.List;

/**
 * 最新专辑
 * 
 */
public class NewestAlbumSectionVo extends SectionVo {
	private List<AlbumVo> albumList;

	public List<AlbumVo> getAlbumList() {
		return albumList;
	}

	public void setAlbumList(List<AlbumVo> albumList) {
		this.albumList = albumList;
	}

}
