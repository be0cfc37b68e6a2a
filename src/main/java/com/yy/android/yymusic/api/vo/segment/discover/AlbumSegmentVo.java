/*
 * Discover-page segment extending SegmentVo that wraps a single AlbumSectionVo in defSec; the
 * explicit no-argument constructor does nothing beyond default initialization.
 */
package com.yy.android.yymusic.api.vo.segment.discover;

import com.yy.android.yymusic.api.vo.section.AlbumSectionVo;
import com.yy.android.yymusic.api.vo.segment.SegmentVo;

/**
 * 专辑
 */
public class AlbumSegmentVo extends SegmentVo {

	private AlbumSectionVo defSec;

	public AlbumSegmentVo() {
	}

	public AlbumSectionVo getDefSec() {
		return defSec;
	}

	public void setDefSec(AlbumSectionVo defSec) {
		this.defSec = defSec;
	}
}
