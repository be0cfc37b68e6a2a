/*
 * Carries one suggestion's text in its single field, name.
 */
package com.yy.android.yymusic.api.vo.base;

/**
 * 智能提示
 */
public class SearchSuggestVo {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
