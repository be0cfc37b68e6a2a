/*
 * Requests the discovery home page over HTTP, sending an empty parameter set with the device info.
 * It checks the response with the inherited error checker and returns the data of the parsed
 * result.
 */
package com.yy.android.yymusic.core.discovery.home;

import com.yy.android.yymusic.api.result.musicgroup.DiscoveryPageResult;
import com.yy.android.yymusic.api.vo.musicgroup.DiscoveryPageVo;
import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.core.CoreErrorChecker;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.util.DeviceInfo;

public class DiscoveryHomeApiImpl extends CoreErrorChecker implements DiscoveryHomeApi {

    @Override
    public final DiscoveryPageVo fetchDiscoveryPage() throws CoreException {
        String url = ApiUrls.homeIndexUrl;
        SimpleRequestParams param = new SimpleRequestParams();
        HttpClient client = HttpClient.getInstance();
        DeviceInfo deviceInfo = DeviceInfo.getDeviceInfo(getContext());
        HttpResponse<DiscoveryPageResult> response = client.request(url, deviceInfo, param,
                DiscoveryPageResult.class);
        checkResponseThrowException(response);
        // Unlike the daily fetch, a response that passes the check but is not marked successful
        // returns null instead of reading its result.
        return response.isSuccessful() ? response.result.getData() : null;
    }
}
