package com.yy.android.yymusic.core.mine.songbook;

import com.yy.android.yymusic.api.result.base.SongbookResult;
import com.yy.android.yymusic.core.CoreClient;

/**
 * 修改歌单信息client
 */
public interface MineSongBookUpdateClient extends CoreClient {
    /**
     * 方法名
     */
    final static String UPDATE_BACK = "onUpdateBack";

    /**
     * 更新完成的
     *
     * @param songbookResult
     */
    void onUpdateBack(SongbookResult songbookResult);
}
