package com.yy.android.yymusic.core.album;

import com.yy.android.yymusic.api.result.base.AlbumResult;
import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.core.CoreErrorChecker;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.util.DeviceInfo;

public class AlbumDetailService extends CoreErrorChecker implements AlbumDetailClient {


	@Override
	public final AlbumResult getAlbum(String id) throws CoreException {
		String albumUrl = ApiUrls.albumGetUrl;
		RequestParams params = new SimpleRequestParams();
		params.put("id", id);
		HttpResponse httpResponse = HttpClient.getInstance().request(albumUrl,
				DeviceInfo.getDeviceInfo(getContext()), params, AlbumResult.class);
		checkResponseThrowException(httpResponse);
		return (AlbumResult) httpResponse.result;
	}

}
