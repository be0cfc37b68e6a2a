/*
 * Callback for the join button, which is wired only while the group isn't joined.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

public abstract interface OnJoinClickListener {
    public abstract void onJoinedBtnClick();
}
