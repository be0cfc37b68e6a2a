/*
 * Wraps a list of HotSongbookVo entries; the list is null until setList stores one.
 */
package com.yy.android.yymusic.api.vo.musicgroup;

import java.util.List;

public class HotSongbooksVo {
    private List<HotSongbookVo> list;

	public List<HotSongbookVo> getList() {
		return list;
	}

	public void setList(List<HotSongbookVo> list) {
		this.list = list;
	}

}
