/*
 * Holds a fixed GroupSubjectType together with a TopicVo and a PSBookVo, all set once in the
 * constructor and read only through getters.
 */
package com.yy.android.yymusic.core.musicgroup.group.model;

import com.yy.android.yymusic.api.vo.base.PSBookVo;
import com.yy.android.yymusic.api.vo.base.TopicVo;

public final class GroupSubject {
    
    private GroupSubjectType subjectType;

    private TopicVo topic;
    private PSBookVo psBook;

    /**
     * The constructor stores both value objects without checking them against subjectType, so
     * either one may be null.
     */
    public GroupSubject(GroupSubjectType subjectType, TopicVo topicVo, PSBookVo pSBookVo) {
        this.subjectType = subjectType;
        topic = topicVo;
        psBook = pSBookVo;
    }

    public final GroupSubjectType getSubjectType() {
        return subjectType;
    }

    public final TopicVo getTopic() {
        return topic;
    }

    public final PSBookVo getPsBook() {
        return psBook;
    }

}
