/*
 * Fetches a lyric file synchronously from the given URI, sending device info and no parameters.
 */
package com.yy.android.yymusic.core.play;

import com.yy.android.yymusic.core.CoreBase;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.LyricResult;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.util.DeviceInfo;

public class PlayCoreImpl extends CoreBase implements PlayCore {

    @Override
    public HttpResponse<LyricResult> fetchLyric(String lyricUri) {
        // The URI is used as given, and the caller gets the raw response, including any failure.
        return HttpClient.getInstance().request(lyricUri, DeviceInfo.getDeviceInfo(getContext()),
                new SimpleRequestParams(), LyricResult.class);
    }
}
