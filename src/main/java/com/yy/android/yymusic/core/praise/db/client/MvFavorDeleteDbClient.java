/*
 * Declares a callback that receives a database deletion result for an MV, plus a constant holding
 * that method's name.
 */
package com.yy.android.yymusic.core.praise.db.client;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 从数据库中删除Mv回调接口。
 * @see MvFavorDeleteClient
 */
public interface MvFavorDeleteDbClient extends CoreClient {
    public static final String METHOD_DEL_DB_MV = "onDeleteDbFavorMv";

    void onDeleteDbFavorMv(final String transaction, final int result);
}
