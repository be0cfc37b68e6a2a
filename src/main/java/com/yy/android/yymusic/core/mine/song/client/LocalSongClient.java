/*
 * Callback contract for clients told about local-song changes; delete tasks call it by name
 * through CoreManager.invokeClients.
 */
package com.yy.android.yymusic.core.mine.song.client;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

public interface LocalSongClient extends CoreClient {

    /** 插入更新数据 */
    public static final String METHOD_DB_CHANGE = "onLocalSongChange";

    /**
     * 执行数据库结果
     * 
     * @param tag
     */
    public void onLocalSongChange(String tag, LoaderObserver observer);
}
