/*
 * Song lookups against the song API, each sending device info with its request. getSongsByIds and
 * getSong return the raw HTTP response. getSongUrl starts an asynchronous request whose outcome
 * reaches clients through the two callback objects. getSongSync checks the network and then the
 * response before handing back the parsed result, throwing CoreException otherwise.
 */
package com.yy.android.yymusic.core.base.impl;

import com.yy.android.yymusic.api.result.base.SongListResult;
import com.yy.android.yymusic.api.result.base.SongResult;
import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.core.CoreErrorChecker;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.base.SongCore;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.util.DeviceInfo;
import com.yy.android.yymusic.util.IdGenerator;
import com.yy.android.yymusic.util.StringUtils;

public class SongCoreImpl extends CoreErrorChecker implements SongCore {

    @Override
    public final HttpResponse<SongListResult> getSongsByIds(final String[] songIds) {
        String url = ApiUrls.songListUrl;
        RequestParams params = new SimpleRequestParams();
        // The ids are sent as one comma-separated value, so {"12", "34"} becomes "12,34".
        String ids = StringUtils.join(songIds, ",");
        params.put("ids", ids);
        return HttpClient.getInstance().request(url, DeviceInfo.getDeviceInfo(getContext()),
                params, SongListResult.class);
    }

    @Override
    public final String getSongUrl(final String songId) {
        // The generated id goes to both callbacks and is returned at once, before any reply
        // arrives, so the caller can match it against the id passed with the later onGetSong
        // notification.
        String requestId = IdGenerator.nextId();
        SongResultCallback onSuccess = new SongResultCallback(this, requestId);
        SongErrorCallback onError = new SongErrorCallback(this, requestId);
        String url = ApiUrls.songGetUrl;
        RequestParams params = new SimpleRequestParams();
        params.put("id", songId);
        HttpClient.getInstance().request(url, DeviceInfo.getDeviceInfo(getContext()), params,
                onSuccess, onError, SongResult.class);
        return requestId;
    }

    @Override
    public final HttpResponse<SongResult> getSong(final String songId) {
        String url = ApiUrls.songGetUrl;
        RequestParams params = new SimpleRequestParams();
        params.put("id", songId);
        return HttpClient.getInstance().request(url, DeviceInfo.getDeviceInfo(getContext()),
                params, SongResult.class);
    }

    @Override
    public final SongResult getSongSync(String songId) throws CoreException {
        // The base class network check runs first and throws CoreException, so no request is sent
        // when it fails.
        checkNetworkAccessableThrowException();
        String url = ApiUrls.songGetUrl;
        RequestParams params = new SimpleRequestParams();
        params.put("id", songId);
        HttpResponse<SongResult> response = HttpClient.getInstance()
                .request(url, DeviceInfo.getDeviceInfo(getContext()), params, SongResult.class);
        // Throws on a failed response, so response.result is only returned from a response that
        // passed this check.
        checkResponseThrowException(response);
        return response.result;
    }
}
