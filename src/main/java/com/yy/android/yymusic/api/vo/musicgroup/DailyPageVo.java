/*
 * Holds a daily page's content in separate lists of psbooks, songs and topics, plus a browse
 * count, a date string and a more flag. The constructor starts order as an empty list, so getOrder
 * returns non-null until setOrder is passed null; the other lists stay null until set.
 */
package com.yy.android.yymusic.api.vo.musicgroup;

import com.yy.android.yymusic.api.vo.base.PSBookVo;
import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.api.vo.base.TopicVo;

import java.util.ArrayList;
import java.util.List;

public class DailyPageVo {
    private long browse;
    private String date;
    /**
     * Only list initialised by the constructor; setOrder replaces it with the given reference
     * rather than filling the existing one.
     */
    private List<String> order;
    private List<PSBookVo> psbooks;
    private List<SongVo> songs;
    private List<TopicVo> topics;
    private boolean more;
    
    public DailyPageVo(){
        order = new ArrayList<String>();
    }

    public long getBrowse() {
        return browse;
    }

    public String getDate() {
        return date;
    }

    public List<String> getOrder() {
        return order;
    }

    public List<PSBookVo> getPsbooks() {
        return psbooks;
    }

    public List<SongVo> getSongs() {
        return songs;
    }

    public List<TopicVo> getTopics() {
        return topics;
    }

    public boolean isMore() {
        return more;
    }

    public void setBrowse(long browse) {
        this.browse = browse;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setOrder(List<String> order) {
        this.order = order;
    }

    public void setPsbooks(List<PSBookVo> psbooks) {
        this.psbooks = psbooks;
    }

    public void setSongs(List<SongVo> songs) {
        this.songs = songs;
    }

    public void setTopics(List<TopicVo> topics) {
        this.topics = topics;
    }
}
