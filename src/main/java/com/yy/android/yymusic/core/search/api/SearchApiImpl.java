/*
 * Performs the two search requests over HTTP: each builds form parameters, sends them with device
 * info to a fixed URL from ApiUrls, lets the inherited checker turn a failed response into a
 * CoreException, and unwraps the typed result's data.
 */
package com.yy.android.yymusic.core.search.api;

import com.yy.android.yymusic.api.result.search.SearchSongResult;
import com.yy.android.yymusic.api.result.search.SearchSuggestResult;
import com.yy.android.yymusic.api.vo.base.SearchSongList;
import com.yy.android.yymusic.api.vo.base.SearchSuggestList;
import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.core.CoreErrorChecker;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.util.DeviceInfo;

/**
 * 搜索API接口实现
 */
public class SearchApiImpl extends CoreErrorChecker implements SearchApi {

    @Override
    public final SearchSongList searchSongs(String keywords, int page) throws CoreException {
        final String url = ApiUrls.searchQueryUrl;
        RequestParams params = new SimpleRequestParams();
        params.put("word", keywords);
        // The page number is sent as text, so page 2 becomes the parameter value "2".
        params.put("page", String.valueOf(page));
        HttpResponse response =
                HttpClient.getInstance().request(url, DeviceInfo.getDeviceInfo(getContext()),
                        params, SearchSongResult.class);
        // Must run before the cast below, so an error response throws instead of reaching the
        // unwrap step.
        checkResponseThrowException(response);
        // The cast relies on the result class passed to request above.
        return ((SearchSongResult) response.result).getData();
    }

    @Override
    public final SearchSuggestList searchSuggest(String keywords) throws CoreException {
        final String url = ApiUrls.keywordSuggestUrl;
        RequestParams params = new SimpleRequestParams();
        params.put("key", keywords);
        HttpResponse response =
                HttpClient.getInstance().request(url, DeviceInfo.getDeviceInfo(getContext()),
                        params, SearchSuggestResult.class);
        checkResponseThrowException(response);
        return ((SearchSuggestResult) response.result).getData();
    }

}
