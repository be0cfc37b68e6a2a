/*
 * Sends MV requests over HttpClient with the device info from the core context. getMvDetail is
 * asynchronous: it returns an id at once, and later reports the result or error to MvClient
 * listeners under that id. syncReqFavorMvList blocks the calling thread until the response arrives
 * and reduces any failure to null.
 */
package com.yy.android.yymusic.core.mv;

import com.yy.android.yymusic.api.result.base.MvListResult;
import com.yy.android.yymusic.api.result.base.MvResult;
import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.core.CoreBase;
import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.RequestError;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.ResponseCallback;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.util.DeviceInfo;
import com.yy.android.yymusic.util.IdGenerator;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.log.Logger2;

public class MvApiCoreImpl extends CoreBase implements MvApiCore {

    @Override
    public String getMvDetail(String mvId, String token) {
        // The id is made before the request so it can be returned immediately, and both callbacks
        // capture it to tag their notification.
        final String clientId = IdGenerator.nextId();
        RequestParams params = new SimpleRequestParams();
        params.put("id", mvId);
        // An empty or null token is left out, so the detail request is sent without a token.
        if (StringUtils.isNotEmpty(token)) {
            params.put("token", token);
        }
        HttpClient.getInstance().request(ApiUrls.mvGetUrl, DeviceInfo.getDeviceInfo(getContext()),
                params, new ResponseCallback<MvResult>() {
                    @Override
                    public void onResponse(MvResult result) {
                        // On success the exception argument is null.
                        notifyClients(MvClient.class, "onGetMv", clientId, result, null);
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onError(RequestError error) {
                        Logger2.warn(MvApiCoreImpl.this, "getMvDetail error: " + error);
                        // On failure the result argument is null and the RequestError takes the
                        // exception slot.
                        notifyClients(MvClient.class, "onGetMv", clientId, null, error);
                    }
                }, MvResult.class);
        // Callers match this value against clientId in onGetMv to pick out their own response.
        return clientId;
    }

    @Override
    public MvListResult syncReqFavorMvList(String ticket) {
        RequestParams params = new SimpleRequestParams();
        params.put("token", ticket);
        // This overload runs synchronously and returns the response directly.
        HttpResponse<MvListResult> response = HttpClient.getInstance().request(
                ApiUrls.favoriteMvListUrl, DeviceInfo.getDeviceInfo(getContext()), params,
                MvListResult.class);
        // A missing response and an unsuccessful one both give null, so callers cannot tell them
        // apart.
        if (response != null && response.isSuccessful()) {
            return response.result;
        }
        return null;
    }
}
