package com.yy.ent.whistle.mobile.widget;

/**
 * One entry of the song menu: its icon, its text and the action tag passed to the target.
 */
final class SongMenuItemData {

    final int drawable;
    final int text;
    final int tag;

    SongMenuItemData(int drawable, int text, int tag) {
        this.drawable = drawable;
        this.text = text;
        this.tag = tag;
    }
}
