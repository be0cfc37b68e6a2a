/*
 * Issues the artist requests through the shared HttpClient. Each request method makes a fresh id
 * and builds a success and an error callback bound to this requester and that id. It sends the
 * artist id as the single "id" parameter along with device info, then returns the id. The
 * callbacks report to SingerClient listeners through this object's notifyClients. fetchArtistSongs
 * skips callbacks and ids and returns the response itself.
 */
package com.yy.android.yymusic.core.singer.artist;

import com.yy.android.yymusic.api.result.artist.ArtistAlbumResult;
import com.yy.android.yymusic.api.result.artist.ArtistDetailResult;
import com.yy.android.yymusic.api.result.artist.ArtistSongResult;
import com.yy.android.yymusic.api.result.base.ArtistResult;
import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.core.CoreErrorChecker;
import com.yy.android.yymusic.core.singer.ArtistRequester;
import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.ResponseCallback;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.util.DeviceInfo;
import com.yy.android.yymusic.util.IdGenerator;

public class ArtistRequesterImp extends CoreErrorChecker implements ArtistRequester {

	@Override
	public final String requestArtistInfo(String id) {
		// The id is made before the callbacks so both carry it; callers match incoming
		// onGetSingerInfo calls against the returned value.
		String requestId = IdGenerator.nextId();
		ResponseCallback<ArtistResult> successCallback = new ArtistInfoSuccessCallback(this, requestId);
		ErrorCallback errorCallback = new ArtistInfoErrorCallback(this, requestId);
		String url = ApiUrls.artistGetUrl;
		RequestParams params = new SimpleRequestParams();
		// The artist id is the only parameter and is put as given, with no check here for null or
		// empty.
		params.put("id", id);
		// Device info is built from getContext() of the base class, and ArtistResult.class names
		// the expected result type, which matches the success callback's type parameter.
		HttpClient.getInstance().request(url, DeviceInfo.getDeviceInfo(getContext()), params, successCallback, errorCallback,
				ArtistResult.class);
		return requestId;
	}

	@Override
	public final String requestArtistSongs(String id) {
		String requestId = IdGenerator.nextId();
		ResponseCallback<ArtistSongResult> successCallback = new ArtistSongsSuccessCallback(this, requestId);
		ErrorCallback errorCallback = new ArtistSongsErrorCallback(this, requestId);
		// Uses the same hot-song-list URL as fetchArtistSongs, so the two differ only in how the
		// result is delivered.
		String url = ApiUrls.artistHotSongListUrl;
		RequestParams params = new SimpleRequestParams();
		params.put("id", id);
		HttpClient.getInstance().request(url, DeviceInfo.getDeviceInfo(getContext()), params, successCallback, errorCallback,
				ArtistSongResult.class);
		return requestId;
	}

	@Override
	public final String requestArtistAlbums(String id) {
		String requestId = IdGenerator.nextId();
		ResponseCallback<ArtistAlbumResult> successCallback = new ArtistAlbumsSuccessCallback(this, requestId);
		ErrorCallback errorCallback = new ArtistAlbumsErrorCallback(this, requestId);
		String url = ApiUrls.artistAlbumListUrl;
		RequestParams params = new SimpleRequestParams();
		params.put("id", id);
		HttpClient.getInstance().request(url, DeviceInfo.getDeviceInfo(getContext()), params, successCallback, errorCallback,
				ArtistAlbumResult.class);
		return requestId;
	}

	@Override
	public final String requestArtistDetails(String id) {
		String requestId = IdGenerator.nextId();
		ResponseCallback<ArtistDetailResult> successCallback = new ArtistDetailsSuccessCallback(this, requestId);
		ErrorCallback errorCallback = new ArtistDetailsErrorCallback(this, requestId);
		// Details are fetched from artistInfoUrl, not artistGetUrl, which requestArtistInfo uses.
		String url = ApiUrls.artistInfoUrl;
		RequestParams params = new SimpleRequestParams();
		params.put("id", id);
		HttpClient.getInstance().request(url, DeviceInfo.getDeviceInfo(getContext()), params, successCallback, errorCallback,
				ArtistDetailResult.class);
		return requestId;
	}

	@Override
	public final HttpResponse<ArtistSongResult> fetchArtistSongs(String id) {
		String url = ApiUrls.artistHotSongListUrl;
		RequestParams params = new SimpleRequestParams();
		params.put("id", id);
		// No request id is made and no listener is notified; the caller gets only the returned
		// HttpResponse.
		return HttpClient.getInstance().request(url, DeviceInfo.getDeviceInfo(getContext()), params,
				ArtistSongResult.class);
	}
}
