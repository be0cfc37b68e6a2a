/*
 * Listener type held by AlbumTagGridAdapter; it declares no methods.
 */
package com.yy.ent.whistle.mobile.ui.songbook.adapter;

public interface SongTypeListener {
}
