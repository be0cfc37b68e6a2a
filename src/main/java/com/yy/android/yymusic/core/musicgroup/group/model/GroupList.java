/*
 * Carries two lists of UiGroupVo together in one result: the user's own groups and the recommended
 * groups.
 */
package com.yy.android.yymusic.core.musicgroup.group.model;

import java.util.List;

/**
 * 音乐团列表
 */
public final class GroupList {

    /**
     * Both lists stay null until set, and the getters hand back the stored reference as is.
     */
    private List<UiGroupVo> myGroups;

    private List<UiGroupVo> recommendGroups;

    public final List<UiGroupVo> getMyGroups() {
        return myGroups;
    }

    public final void setMyGroups(List<UiGroupVo> myGroups) {
        this.myGroups = myGroups;
    }

    public final List<UiGroupVo> getRecommendGroups() {
        return recommendGroups;
    }

    public final void setRecommendGroups(List<UiGroupVo> recommendGroups) {
        this.recommendGroups = recommendGroups;
    }

}
