/*
 * Callback carrying a string and a boolean; FAVOR_EXIST holds the callback's method name for
 * dispatch by string.
 */
package com.yy.android.yymusic.core.mine.songbook;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 收藏歌单的Client
 */
public interface MineSongExistClient extends CoreClient {
    public static final String FAVOR_EXIST = "favorExist";

    public void favorExist(String songInfo, boolean result);
}
