/*
 * Declares a callback that reports whether an MV exists in the database, plus a constant naming
 * the method.
 */
package com.yy.android.yymusic.core.praise.db.client;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 判断数据库中mv是否存在回调接口。
 */
public interface MvFavorExistsInDbClient extends CoreClient {

    public static final String METHOD_GET_MV_EXISTS = "onGetMvExistInDb";

    void onGetMvExistInDb(String txId, boolean result);
}
