/*
 * Plain holder for one menu entry's id, label text and icon resource. MenuSelectDialog reads the
 * text and icon to fill its two slots and passes the whole item back on a tap.
 */
package com.yy.ent.whistle.mobile.ui.widget.dialog;

public final class MenuItem2 {
    private int id;
    private String text;
    private int iconRes;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }


    public final void setText(String text) {
        this.text = text;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }


    public final String getText() {
        return text;
    }
}
