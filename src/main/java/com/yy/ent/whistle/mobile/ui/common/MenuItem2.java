package com.yy.ent.whistle.mobile.ui.common;

/**
 * One entry of the action-bar options menu: icon and title resources and the id the menu's
 * MenuActionListener switches on. refresh marks the entry as having news, which its row shows as
 * a red dot.
 */
public class MenuItem2 {

    private final int iconResId;
    private final int title;
    private final int id;
    private int topLineFlag;
    private boolean redDot;

    public MenuItem2(int iconResId, int title, int id) {
        this.iconResId = iconResId;
        this.title = title;
        this.id = id;
    }

    public final int getId() {
        return id;
    }

    public final int getTitle() {
        return title;
    }

    public final int getIconResId() {
        return iconResId;
    }

    /**
     * Nonzero shows a divider above the entry.
     */
    public final int getTopLineFlag() {
        return topLineFlag;
    }

    public final boolean hasRedDot() {
        return redDot;
    }

    public void refresh() {
        redDot = true;
    }
}
