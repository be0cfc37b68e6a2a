/*
 * Groups the sections of a discovery page: a banner, hot songbooks, hot topics and a daily entry,
 * alongside a list of strings. Only order is created in the constructor, as an empty ArrayList;
 * each section stays null until its setter runs.
 */
package com.yy.android.yymusic.api.vo.musicgroup;

import com.yy.android.yymusic.api.vo.base.DiscoveryPageDailyVo;
import com.yy.android.yymusic.api.vo.section.BannerSectionVo;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryPageVo {
    private BannerSectionVo banner;
    /**
     * Starts empty rather than null, so callers may iterate it on a fresh instance; setOrder swaps
     * in the given list by reference.
     */
    private List<String> order;
    private HotSongbooksVo hotSBook;
    private HotTopicsVo hotTopic;
    private DiscoveryPageDailyVo mdaily;

    public DiscoveryPageVo() {
        order = new ArrayList<String>();
    }
    
    public BannerSectionVo getBanner() {
        return banner;
    }

    public HotSongbooksVo getHotSBook() {
        return hotSBook;
    }

    public HotTopicsVo getHotTopic() {
        return hotTopic;
    }

    public DiscoveryPageDailyVo getMdaily() {
        return mdaily;
    }

    public List<String> getOrder() {
        return order;
    }
    
    public void setBanner(BannerSectionVo banner) {
        this.banner = banner;
    }

    public void setHotSBook(HotSongbooksVo hotSBook) {
        this.hotSBook = hotSBook;
    }

    public void setHotTopic(HotTopicsVo hotTopic) {
        this.hotTopic = hotTopic;
    }
    
    public void setMdaily(DiscoveryPageDailyVo mdaily) {
        this.mdaily = mdaily;
    }

    public void setOrder(List<String> order) {
        this.order = order;
    }
}
