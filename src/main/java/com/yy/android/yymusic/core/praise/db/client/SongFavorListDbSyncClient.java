/*
 * Declares a song list sync callback; its constant and method name are identical to the MV list
 * sync interface's.
 */
package com.yy.android.yymusic.core.praise.db.client;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 同步歌曲列表回调接口。
 */
public interface SongFavorListDbSyncClient extends CoreClient {

    public static final String METHOD_ON_SYNC = "onSync";

    void onSync(String txId, boolean result);
}
