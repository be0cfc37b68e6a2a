package com.yy.android.yymusic.core.praise.api;

import com.yy.android.yymusic.core.CoreService;

/**
 * 收藏歌曲相关API
 * 
 */
public interface FavorSongApi extends CoreService {
}
