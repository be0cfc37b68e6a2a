/*
 * Carries a join result made of a position and visible and pinned flags. Every field is set by a
 * setter after construction, so any field left unset reads as 0 or false.
 */
package com.yy.android.yymusic.core.musicgroup.group.model;

/**
 * 添加音乐团后所返回的结果对象 
 *
 *
 */

public final class JoinResult {
	
	private int position;
	
	private boolean visible;
	
	private boolean pinned;
	
	public final void setPosition(int position) {
		this.position = position;
	}
	
	public final void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	public final boolean isVisible() {
		return visible;
	}
	
	public final void setPinned(boolean pinned) {
		this.pinned = pinned;
	}
	
	public final boolean isPinned() {
		return pinned;
	}
	
	public final int getPosition() {
		return position;
	}
}
