/*
 * Discover front-page segment extending SegmentVo that combines a BannerSectionVo and a
 * MixedSectionVo, each set and read independently.
 */
package com.yy.android.yymusic.api.vo.segment.discover;

import com.yy.android.yymusic.api.vo.section.BannerSectionVo;
import com.yy.android.yymusic.api.vo.section.MixedSectionVo;
import com.yy.android.yymusic.api.vo.segment.SegmentVo;

/**
 * 音乐发现首页
 */
public class IndexSegmentVo extends SegmentVo {

	/**
	 * BannerSectionVo is not a SectionVo, so unlike mixedSec this field carries no chunk id,
	 * more-content flag or template.
	 */
	private BannerSectionVo bannerSec;
	private MixedSectionVo mixedSec;

	public IndexSegmentVo() {
	}

	public BannerSectionVo getBannerSec() {
		return bannerSec;
	}

	public MixedSectionVo getMixedSec() {
		return mixedSec;
	}

	public void setBannerSec(BannerSectionVo bannerSec) {
		this.bannerSec = bannerSec;
	}

	public void setMixedSec(MixedSectionVo mixedSec) {
		this.mixedSec = mixedSec;
	}

}
