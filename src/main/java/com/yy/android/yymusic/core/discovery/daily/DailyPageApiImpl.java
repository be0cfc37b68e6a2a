/*
 * Fetches the daily page over HTTP. It builds the request parameters, sends them with the device
 * info through the shared HttpClient, checks the response with the inherited error checker, and
 * then returns the data of the parsed result.
 */
package com.yy.android.yymusic.core.discovery.daily;

import com.yy.android.yymusic.api.result.musicgroup.DailyPageResult;
import com.yy.android.yymusic.api.vo.musicgroup.DailyPageVo;
import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.core.CoreErrorChecker;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.util.DateUtils;
import com.yy.android.yymusic.util.DeviceInfo;

public class DailyPageApiImpl extends CoreErrorChecker implements DailyPageApi {

    @Override
    public final DailyPageVo fetchDailyPage(long timeInMs) throws CoreException {

        String url = ApiUrls.dailyGetUrl;
        RequestParams param = new SimpleRequestParams();
        // A value of zero or less adds no "before" parameter, so the request has no date filter. A
        // positive value is formatted with the pattern as written.
        if (timeInMs > 0) {
            param.put("before", DateUtils.formatDate(timeInMs, "yearmonday"));
        }
        HttpClient client = HttpClient.getInstance();
        DeviceInfo deviceInfo = DeviceInfo.getDeviceInfo(getContext());
        HttpResponse<DailyPageResult> response = client.request(url, deviceInfo, param,
                DailyPageResult.class);
        // The response is checked before its result is read, so an error response can end the call
        // with CoreException instead of reaching the data read below.
        checkResponseThrowException(response);
        return response.result.getData();
    }

}
