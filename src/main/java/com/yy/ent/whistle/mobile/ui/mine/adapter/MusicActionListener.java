/*
 * Receives the play-all and manage clicks from MusicActionHeaderItem.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

public interface MusicActionListener {
	void onPlayAll();
	void onManage();
}
