/*
 * Callback for a tap on a group header's root view; it carries no arguments.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

public abstract interface OnHeaderClickListener {
    public abstract void onHeaderClick();
}
