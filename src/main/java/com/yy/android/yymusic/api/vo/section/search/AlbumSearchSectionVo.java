/*
 * Search-result section: a SectionVo, imported from the parent package, whose payload is a list of
 * AlbumVo, matching AlbumSectionVo in shape.
 */
package com.yy.android.yymusic.api.vo.section.search;

import com.yy.android.yymusic.api.vo.base.AlbumVo;
import com.yy.android.yymusic.api.vo.section.SectionVo;

import java.util.List;

/**
 * 搜索专辑
 * 
 */
public class AlbumSearchSectionVo extends SectionVo {
	private List<AlbumVo> albumList;

	public List<AlbumVo> getAlbumList() {
		return albumList;
	}

	public void setAlbumList(List<AlbumVo> albumList) {
		this.albumList = albumList;
	}

}
