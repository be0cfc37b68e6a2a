/*
 * Holds a batch of group content: a subject list, psbooks and topics in string-keyed maps, and a
 * flag for whether more exists. No field is initialised, so each collection reads back null until
 * set and more reads false.
 */
package com.yy.android.yymusic.api.vo.musicgroup;

import com.yy.android.yymusic.api.vo.base.PSBookVo;
import com.yy.android.yymusic.api.vo.base.SubjectVo;
import com.yy.android.yymusic.api.vo.base.TopicVo;

import java.util.List;
import java.util.Map;

public class GroupContentVo {
    private Map<String, PSBookVo> psbooks;
    /**
     * Only list in this bean; psbooks and topics are string-keyed maps instead.
     */
    private List<SubjectVo> subjects;
    private Map<String, TopicVo> topics;
    private boolean more;
    
    public Map<String, PSBookVo> getPsbooks() {
        return psbooks;
    }

    public List<SubjectVo> getSubjects() {
        return subjects;
    }

    public Map<String, TopicVo> getTopics() {
        return topics;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setPsbooks(Map<String, PSBookVo> psbooks) {
        this.psbooks = psbooks;
    }

    public void setSubjects(List<SubjectVo> subjects) {
        this.subjects = subjects;
    }

    public void setTopics(Map<String, TopicVo> topics) {
        this.topics = topics;
    }
}
