package com.yy.android.yymusic.core.mv;

import com.yy.android.yymusic.api.result.base.MvListResult;
import com.yy.android.yymusic.api.result.base.MvResult;
import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreService;

/**
 * MV接口：MV详情（异步）与收藏MV列表同步
 */
public interface MvApiCore extends CoreService {

    /**
     * Asynchronous; returns the request id that MvClient.onGetMv later carries.
     */
    public String getMvDetail(String mvId, String token);

    /**
     * The user's favourite MVs from the server; null when the request fails.
     */
    public MvListResult syncReqFavorMvList(String ticket);

    public interface MvClient extends CoreClient {
        public void onGetMv(String clientId, MvResult result, Exception e);
    }
}
