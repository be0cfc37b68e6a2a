/*
 * Songbook segment extending SegmentVo that holds three SongbookSectionVo instances, each with its
 * own chunk id, more-content flag, template and songbook list.
 */
package com.yy.android.yymusic.api.vo.segment.discover;

import com.yy.android.yymusic.api.vo.section.SongbookSectionVo;
import com.yy.android.yymusic.api.vo.segment.SegmentVo;

/**
 * 歌单
 */
public class SongBookSegmentVo extends SegmentVo {

	/**
	 * All three fields share one type, so only the chosen setter decides whether a section lands
	 * in defSec, mySec or keepSec; a swapped setter still compiles.
	 */
	private SongbookSectionVo defSec;
	private SongbookSectionVo mySec;
	private SongbookSectionVo keepSec;

	public SongBookSegmentVo() {
	}

	public SongbookSectionVo getDefSec() {
		return defSec;
	}

	public SongbookSectionVo getKeepSec() {
		return keepSec;
	}

	public SongbookSectionVo getMySec() {
		return mySec;
	}

	public void setDefSec(SongbookSectionVo defSec) {
		this.defSec = defSec;
	}

	public void setKeepSec(SongbookSectionVo keepSec) {
		this.keepSec = keepSec;
	}

	public void setMySec(SongbookSectionVo mySec) {
		this.mySec = mySec;
	}

}
