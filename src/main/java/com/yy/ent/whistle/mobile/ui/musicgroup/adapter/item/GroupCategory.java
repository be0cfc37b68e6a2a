/*
 * Plain value for a category row: a name plus a menu text. The menu text is null from both
 * constructors, and nothing here sets it later.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

public final class GroupCategory {
    private String name;
    private String menuText;

    public GroupCategory() {
    }

    public GroupCategory(String name) {
        this.name = name;
        this.menuText = null;
    }

    public String getName() {
        return this.name;
    }

    public String getMenuText() {
        return this.menuText;
    }
}
