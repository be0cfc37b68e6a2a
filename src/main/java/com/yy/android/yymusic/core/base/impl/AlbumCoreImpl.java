/*
 * Fetches one album by id from the album API endpoint. It sends the device info taken from the
 * base class context with the request and parses the reply as an AlbumResult.
 */
package com.yy.android.yymusic.core.base.impl;

import com.yy.android.yymusic.api.result.base.AlbumResult;
import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.core.CoreBase;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.base.AlbumCore;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.util.DeviceInfo;

public class AlbumCoreImpl extends CoreBase implements AlbumCore {
    @Override
    public final HttpResponse<AlbumResult> getAlbum(String albumId) throws CoreException {
        String url = ApiUrls.albumGetUrl;
        RequestParams params = new SimpleRequestParams();
        // The album id goes out as the single "id" parameter, and the response comes back as is,
        // with no error check here.
        params.put("id", albumId);
        return HttpClient.getInstance().request(url, DeviceInfo.getDeviceInfo(getContext()),
                params, AlbumResult.class);
    }
}
