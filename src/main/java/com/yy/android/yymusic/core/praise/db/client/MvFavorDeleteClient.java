/*
 * Declares a callback that receives an MV deletion result with its transaction ID, plus a constant
 * holding the callback's method name.
 */
package com.yy.android.yymusic.core.praise.db.client;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 删除Mv回调接口。
 * @see MvFavorDeleteDbClient
 */
public interface MvFavorDeleteClient extends CoreClient {
    public static final String METHOD_DEL_MV = "onDeleteFavorMv";

    void onDeleteFavorMv(String transactionID, int result);
}
