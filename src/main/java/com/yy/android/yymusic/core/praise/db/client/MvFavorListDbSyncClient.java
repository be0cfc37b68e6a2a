/*
 * Declares an MV list sync callback; its constant and method name are identical to the song list
 * sync interface's.
 */
package com.yy.android.yymusic.core.praise.db.client;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 同步mv列表回调接口。
 */
public interface MvFavorListDbSyncClient extends CoreClient {

    public static final String METHOD_ON_SYNC = "onSync";

    void onSync(String txId, boolean result);
}
