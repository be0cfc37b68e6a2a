/*
 * Mutable holder for one daily page as built by the loader. It holds the header, the songbook, the
 * recommended songs, the full song list, the topic and a flag for more data. Each field starts as
 * null or false and is filled only for sections present in the page, so readers must null-check
 * every getter.
 */
package com.yy.android.yymusic.core.discovery.daily.model;

import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.core.discovery.home.model.DailySong;
import com.yy.android.yymusic.core.discovery.home.model.DailySongbook;

import java.util.List;

public final class DailyContent {

    public final void setHeader(DailyHeader header) {
        this.header = header;
    }

    public final void setTopic(TopicInfo topic) {
        this.topic = topic;
    }

    public final void setPsBook(DailySongbook psBook) {
        this.psBook = psBook;
    }

    /**
     * Null when the songbook had no remarks map, which is different from an empty list.
     */
    public final void setRecommendedSongs(List<DailySong> recommendedSongs) {
        this.recommendedSongs = recommendedSongs;
    }

    /**
     * Set from the page on every build, whatever else is present.
     */
    public final void setMore(boolean more) {
        this.more = more;
    }

    public final boolean isMore() {
        return more;
    }

    public final DailyHeader getHeader() {
        return header;
    }

    public final void setSongs(List<SongVo> songs) {
        this.songs = songs;
    }

    /**
     * 曲单.
     */
    private DailySongbook psBook;

    /**
     * 推荐的歌曲.
     */
    private List<DailySong> recommendedSongs;

    public final DailySongbook getPsBook() {
        return psBook;
    }

    public final List<DailySong> getRecommendedSongs() {
        return recommendedSongs;
    }

    public final List<SongVo> getSongs() {
        return songs;
    }

    /**
     * 话题.
     */
    private TopicInfo topic;

    /**
     * 歌曲列表.
     */
    private List<SongVo> songs;

    /**
     * 用来标识是否还有数据可加载.
     */
    private boolean more;

    /**
     * 头部.
     */
    private DailyHeader header;

    public final TopicInfo getTopic() {
        return topic;
    }
}
