/*
 * Holds a list of topics with a flag for whether more exist; both start unset, the list as null
 * and the flag as false.
 */
package com.yy.android.yymusic.api.vo.musicgroup;

import com.yy.android.yymusic.api.vo.base.TopicVo;

import java.util.List;

public class HotTopicVo {
    private List<TopicVo> topics;
    private boolean more;

    public List<TopicVo> getTopics() {
        return topics;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setTopics(List<TopicVo> topics) {
        this.topics = topics;
    }

}
