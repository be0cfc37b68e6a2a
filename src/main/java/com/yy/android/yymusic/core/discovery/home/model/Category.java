package com.yy.android.yymusic.core.discovery.home.model;

/**
 * The title of one section of a list (home, daily, song books): its name and whether the title
 * bar offers a "more" action.
 */
public class Category {

    private final String name;

    private final boolean moreActionEnable;

    public Category(String name, boolean moreActionEnable) {
        this.name = name;
        this.moreActionEnable = moreActionEnable;
    }

    public String getName() {
        return name;
    }

    public boolean isMoreActionEnable() {
        return moreActionEnable;
    }
}
