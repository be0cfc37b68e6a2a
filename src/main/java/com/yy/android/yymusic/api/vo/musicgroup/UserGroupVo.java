/*
 * Holds a user's groups split into created and joined lists, with a string-keyed map of
 * GroupDynamicVo lists. No field is initialised, so each reads null until set.
 */
package com.yy.android.yymusic.api.vo.musicgroup;

import com.yy.android.yymusic.api.vo.base.GroupDynamicVo;
import com.yy.android.yymusic.api.vo.base.GroupVo;

import java.util.List;
import java.util.Map;

public class UserGroupVo {
    private List<GroupVo> created;
    private List<GroupVo> joined;
    /**
     * Each key maps to a whole list of dynamics, unlike SuggestGroupVo, which keeps one per key.
     */
    private Map<String, List<GroupDynamicVo>> dynamics;

    public List<GroupVo> getCreated() {
        return created;
    }

    public Map<String, List<GroupDynamicVo>> getDynamics() {
        return dynamics;
    }

    public List<GroupVo> getJoined() {
        return joined;
    }

    public void setCreated(List<GroupVo> created) {
        this.created = created;
    }

    public void setDynamics(Map<String, List<GroupDynamicVo>> dynamics) {
        this.dynamics = dynamics;
    }

    public void setJoined(List<GroupVo> joined) {
        this.joined = joined;
    }

}
