/*
 * Called by MyMusicItem on a row click. It carries no argument, so each item needs its own
 * listener.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

public interface ItemClickListener {
	void onItemClick();
}
