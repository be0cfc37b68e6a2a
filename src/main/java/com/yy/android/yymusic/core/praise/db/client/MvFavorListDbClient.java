/*
 * Declares a callback that delivers the favorite MV list read from the database with its
 * transaction ID, plus a constant holding the callback's method name.
 */
package com.yy.android.yymusic.core.praise.db.client;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.mv.model.MvEntity;

import java.util.List;

/**
 * 从数据库中查询mv列表回调接口。
 */
public interface MvFavorListDbClient extends CoreClient {

    public static final String METHOD_GET_FAVOR_MV_LSIT = "onGetFavorMvListFromDb";

    void onGetFavorMvListFromDb(final String txid, List<MvEntity> favorMvList);
}
