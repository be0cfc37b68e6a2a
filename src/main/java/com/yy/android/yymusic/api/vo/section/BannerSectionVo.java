/*
 * Holds a list of BannerVo but does not extend SectionVo, so it has no chunk id, more-content flag
 * or template.
 */
package com.yy.android.yymusic.api.vo.section;

import com.yy.android.yymusic.api.vo.base.BannerVo;

import java.util.List;

/**
 * 线上活动信息vo
 *
 */
public class BannerSectionVo{
	/**
	 * The field is named list, while its accessors expose it as bannerList.
	 */
	private List<BannerVo> list;

	public List<BannerVo> getBannerList() {
		return list;
	}

	public void setBannerList(List<BannerVo> list) {
		this.list = list;
	}

	
}
