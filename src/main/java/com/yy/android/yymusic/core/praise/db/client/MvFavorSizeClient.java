/*
 * Declares a callback that delivers an MV count with its transaction ID, plus a constant naming
 * the method.
 */
package com.yy.android.yymusic.core.praise.db.client;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 获取数据库中Mv个数回调接口。
 */
public interface MvFavorSizeClient extends CoreClient {
    public static final String METHOD_GET_MV_SIZE = "onGetMvSize";

    void onGetMvSize(String txId, int count);
}
