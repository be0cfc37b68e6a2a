/*
 * Adds no members to CoreService; MineSongBookDB implements it.
 */
package com.yy.android.yymusic.core.mine.songbook.db;

import com.yy.android.yymusic.core.CoreService;

public interface SongBookDBCallback extends CoreService {
}
