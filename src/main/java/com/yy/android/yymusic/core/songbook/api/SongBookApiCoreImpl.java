/*
 * Implements the song-book service over HTTP. Each blocking method builds SimpleRequestParams and
 * adds device-info headers from DeviceInfo. It sends the request to an ApiUrls address through the
 * shared HttpClient, runs the inherited checkResponseThrowException, and returns the parsed result
 * or its data. Most write operations also report a statistics event keyed by the current user id.
 * The four like/unlike methods share updateSongbookLike, which picks one of four URLs and reads a
 * login ticket. getSongbookAsync hands SongbookGetCallback and SongbookErrorCallback to HttpClient
 * and returns a generated id; those callbacks later notify SongbookGetClient listeners through
 * this object.
 */
package com.yy.android.yymusic.core.songbook.api;

import com.yy.android.yymusic.api.result.base.IntegerResult;
import com.yy.android.yymusic.api.result.base.SongbookResult;
import com.yy.android.yymusic.api.result.discover.SongbookSegmentResult;
import com.yy.android.yymusic.api.result.musicgroup.PersonalSbkList;
import com.yy.android.yymusic.api.result.musicgroup.PersonalSbkListResult;
import com.yy.android.yymusic.api.vo.base.SongbookVo;
import com.yy.android.yymusic.api.vo.segment.discover.SongBookSegmentVo;
import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.core.CoreErrorChecker;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.base.params.SongBookParams;
import com.yy.android.yymusic.core.base.params.SongBookUpdateParams;
import com.yy.android.yymusic.core.base.params.SongIdsParams;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.core.utils.LoginErrorMapper;
import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.ResponseCallback;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.loginsdk.manager.LoginSDK;
import com.yy.android.yymusic.util.DeviceInfo;
import com.yy.android.yymusic.util.IdGenerator;

import java.util.HashMap;

/**
 * checkNetworkAccessableThrowException, checkResponseThrowException, getContext and notifyClients
 * are used here but defined in no method of this class.
 */
public class SongBookApiCoreImpl extends CoreErrorChecker implements SongBookApiCore {

	/**
	 * Statistics labels: FAVORITE_SONGBOOK for private song books and for every edit,
	 * FAVORITE_PUBLIC_SONGBOOK for public ones.
	 */
	private static final String FAVORITE_SONGBOOK = "PrivateSongBook";
	private static final String FAVORITE_PUBLIC_SONGBOOK = "PublicSongBook";
	
	/**
	 * 喜欢或取消喜欢歌单
	 */
	private IntegerResult updateSongbookLike(String id, boolean isFavored, boolean isPublic) throws CoreException {
		
      // Runs before anything else, so an offline attempt throws before a URL is chosen or a
      // statistics event is sent.
      checkNetworkAccessableThrowException();

	  // The four branches cover every combination of the two flags, so url is always set; for
	  // example isFavored=false with isPublic=true selects favoritePsbookRemoveUrl.
	  String url = null;
	  if(isFavored && isPublic) {
        url = ApiUrls.favoritePsbookAddUrl;
      } else if(isFavored && !isPublic) {
	    url = ApiUrls.favoriteSongbookAddUrl;
	  } else if(!isFavored && isPublic) {
	    url = ApiUrls.favoritePsbookRemoveUrl;
	  } else if(!isFavored && !isPublic){
	    url = ApiUrls.favoriteSongbookRemoveUrl;
	  }
	  
	  // Only likes are reported, under category "LikeEvent" with the public or private label and
	  // the id; unlikes send no event.
	  if(isFavored) {
	    String event =  isPublic ? FAVORITE_PUBLIC_SONGBOOK : FAVORITE_SONGBOOK;
		HashMap<String, String> map = new HashMap<String, String>(1);
		map.put("id", id);
		ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
		        UserManager.getInstance().getUid(), "LikeEvent", event, map);
	  }

		RequestParams params = new SimpleRequestParams();
		params.put("targetIds", id);
		// The ticket is read on each call, and a LoginException is turned into a CoreException
		// through LoginErrorMapper so callers deal with one exception type; a like event has
		// already been sent by this point.
		try {
			params.put("token", LoginSDK.INSTANCE.getTicket());
		} catch (LoginException e) {
			throw new CoreException(LoginErrorMapper.toErrorResult(e, false));
		}
		
		HttpResponse<IntegerResult> httpResponse = HttpClient.getInstance().request(
				url,
				DeviceInfo
						.getDeviceInfo(getContext()),
				params,
				IntegerResult.class, 1);
		
		// Runs before the result is returned, so a caller only gets a result after the shared
		// response check has passed.
		checkResponseThrowException(httpResponse);
		
		return httpResponse.result;
	}

	@Override
	public final SongbookResult getSongbook(final String id) throws CoreException {
		
		// No network pre-check and no token here: the id is the only request parameter.
		String url = ApiUrls.songbookGetUrl;

		HttpClient client = HttpClient.getInstance();
		java.util.Map<String, String> headers = DeviceInfo.getDeviceInfo(getContext());
		RequestParams params = new SimpleRequestParams();
		params.put("id", id);

		HttpResponse<SongbookResult> httpResponse = client.request(
				url,
				headers,
				params,
				SongbookResult.class);
		
		checkResponseThrowException(httpResponse);
		
		return httpResponse.result;
	}

	@Override
	public final SongbookResult addSongToSongbook(String songIds, String id,
			String token) throws CoreException {
		
		String url = ApiUrls.songbookSongAddUrl;

		HttpClient client = HttpClient.getInstance();
		java.util.Map<String, String> headers = DeviceInfo.getDeviceInfo(getContext());
		RequestParams params = new SimpleRequestParams();
		params.put("id", id);
		params.put("songIds", songIds);
		params.put("token", token);

		// The request is sent first, but the statistics event is reported before the response
		// check, so an add the server rejects is still counted.
		HttpResponse<SongbookResult> httpResponse = client.request(url,
				headers, params,
		SongbookResult.class, 1);
		
        HashMap<String, String> map = new HashMap<String, String>(2);
        map.put("id", id);
        map.put("songIds", songIds);
        ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
                UserManager.getInstance().getUid(), FAVORITE_SONGBOOK, "AddSong", map);

		
		checkResponseThrowException(httpResponse);
		
		return httpResponse.result;
	}

	@Override
	public final SongbookVo removeSongFromSongbook(
			SongIdsParams params) throws CoreException {
	    
		checkNetworkAccessableThrowException();

	    String url = ApiUrls.songbookSongRemoveUrl;

        // The event is sent before the request, so it is counted even if the request or the check
        // below fails.
        HashMap<String, String> map = new HashMap<String, String>(1);
        map.put("id", params.getId());
        ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
                UserManager.getInstance().getUid(), FAVORITE_SONGBOOK, "RemoveSong", map);

        // buildParams fills the fresh SimpleRequestParams from SongIdsParams; the response is
        // parsed as SongbookResult, but only its data is returned.
        HttpResponse<SongbookResult> httpResponse = HttpClient.getInstance().request(url,
                DeviceInfo.getDeviceInfo(getContext()), params.buildParams(new SimpleRequestParams()),
                SongbookResult.class, 1);

		checkResponseThrowException(httpResponse);
		
		return httpResponse.result.getData();
	}

	@Override
	public final SongBookSegmentVo getSongbookSegment(String tagId, int page)
			throws CoreException {
		
		String url = ApiUrls.discoverSongbookListUrl;

		RequestParams params = new SimpleRequestParams();
		
        // A null tagId leaves the parameter out entirely instead of sending an empty value.
        if (tagId != null) {
            params.put("tagId", tagId);
        }

		// page goes out as its decimal string, e.g. 3 becomes "3".
		params.put("page", "" + page);

		HttpResponse<SongbookSegmentResult> httpResponse = HttpClient.getInstance().request(
				url, DeviceInfo
						.getDeviceInfo(getContext()),
				params, SongbookSegmentResult.class);
		
		checkResponseThrowException(httpResponse);
		 // If the check returns for an unsuccessful response, null is returned instead of reading
		 // data.
		 return httpResponse.isSuccessful() ? httpResponse.result.getData() : null;
	}

	@Override
	public final String addSongbook(SongBookParams params, boolean isPublic) throws CoreException {

		checkNetworkAccessableThrowException();

		// The same flag also picks the statistics label two lines below, so endpoint and event
		// always agree.
		String url = isPublic ? ApiUrls.psbookCreateUrl : ApiUrls.songbookCreateUrl;
		
		RequestParams allParam = params.buildParams(null);

		String event = isPublic ? FAVORITE_PUBLIC_SONGBOOK : FAVORITE_SONGBOOK;
		ServiceLocator.getService(StatisticsApi.class).onEvent(
		        UserManager.getInstance().getUid(), event, "Add");

		// This overload takes no result class; the response is typed as String and returned
		// unparsed.
		HttpResponse<String> httpResponse = HttpClient.getInstance().request(
				url, DeviceInfo.getDeviceInfo(getContext()), allParam);

		checkResponseThrowException(httpResponse);

		return httpResponse.result;
	}
	
	@Override
    public final String editSongbook(SongBookUpdateParams params, boolean isPublic)
            throws CoreException {

		checkNetworkAccessableThrowException();

        String url = isPublic ? ApiUrls.psbookUpdateUrl : ApiUrls.songbookUpdateUrl;
        
        // The event always uses FAVORITE_SONGBOOK, even when isPublic is true, and is sent before
        // the request.
        HashMap<String, String> map = new HashMap<String, String>(1);
        map.put("id", params.getSongBookId());
        ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
                UserManager.getInstance().getUid(), FAVORITE_SONGBOOK, "Edit", map);

        HttpResponse<String> httpResponse = HttpClient.getInstance().request(
                url, DeviceInfo.getDeviceInfo(getContext()), params.buildParams(null));

        checkResponseThrowException(httpResponse);

        return httpResponse.result;
    }

	@Override
	public final IntegerResult likePrivateSongbook(String id) throws CoreException {
		
		// isFavored=true with isPublic=false selects favoriteSongbookAddUrl and a
		// "PrivateSongBook" like event.
		return updateSongbookLike(id, true, false);
	}

	@Override
	@Deprecated
	public final SongbookResult updateSongbookTags(String id, String tagIds,
			String token) throws CoreException {

		// The caller supplies the token here; the like/unlike and delete paths read it from
		// LoginSDK instead.
		String url = ApiUrls.songbookTagUpdateUrl;

		HttpClient client = HttpClient.getInstance();
		java.util.Map<String, String> headers = DeviceInfo.getDeviceInfo(getContext());
		RequestParams params = new SimpleRequestParams();
		params.put("id", id);
		params.put("tagIds", tagIds);
		params.put("token", token);

		HttpResponse<SongbookResult> httpResponse = client.request(url,
				headers, params,
		SongbookResult.class, 1);
		
	    HashMap<String, String> map = new HashMap<String, String>(1);
	    map.put("id", id);
	    ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
	            UserManager.getInstance().getUid(), FAVORITE_SONGBOOK, "Edit", map);

		checkResponseThrowException(httpResponse);
		
		return httpResponse.result;
	}

	@Override
	public final IntegerResult likePublicSongbook(String id) throws CoreException {
		
		// isFavored=true with isPublic=true selects favoritePsbookAddUrl and a "PublicSongBook"
		// like event.
		return updateSongbookLike(id, true, true);
	}

	@Override
	@Deprecated
	public final SongbookResult renameSongbook(String id, String name, String token) throws CoreException {
		
		// Rename, description and cover edits all post to songbookUpdateUrl, each with id, token
		// and the one changed field.
		String url = ApiUrls.songbookUpdateUrl;

		HttpClient client = HttpClient.getInstance();
		java.util.Map<String, String> headers = DeviceInfo.getDeviceInfo(getContext());
		RequestParams params = new SimpleRequestParams();
		params.put("id", id);
		params.put("name", name);
		params.put("token", token);

		HttpResponse<SongbookResult> httpResponse = client.request(url,
				headers, params,
		SongbookResult.class, 1);
		
	    HashMap<String, String> map = new HashMap<String, String>(1);
	    map.put("id", id);
	    ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
	            UserManager.getInstance().getUid(), FAVORITE_SONGBOOK, "Edit", map);
		
		checkResponseThrowException(httpResponse);
		
		return httpResponse.result;
	}

	@Override
	public final IntegerResult unlikePrivateSongbook(String id) throws CoreException {
		
		// isFavored=false with isPublic=false selects favoriteSongbookRemoveUrl, and no statistics
		// event is sent.
		return updateSongbookLike(id, false, false);
	}

	@Override
	@Deprecated
	public final SongbookResult updateSongbookDesc(String id, String desc,
			String token) throws CoreException {
		
		String url = ApiUrls.songbookUpdateUrl;

		HttpClient client = HttpClient.getInstance();
		java.util.Map<String, String> headers = DeviceInfo.getDeviceInfo(getContext());
		RequestParams params = new SimpleRequestParams();
		params.put("id", id);
		params.put("desc", desc);
		params.put("token", token);

		HttpResponse<SongbookResult> httpResponse = client.request(url,
				headers, params,
		SongbookResult.class, 1);
		
	    HashMap<String, String> map = new HashMap<String, String>(1);
	    map.put("id", id);
	    ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
	            UserManager.getInstance().getUid(), FAVORITE_SONGBOOK, "Edit", map);

		checkResponseThrowException(httpResponse);
		
		return httpResponse.result;
	}

	@Override
	public final IntegerResult unlikePublicSongbook(String id) throws CoreException {
		
		return updateSongbookLike(id, false, true);
	}

	@Override
	@Deprecated
	public final SongbookResult updateSongbookCover(String id, String cover, String token) throws CoreException {
		
		String url = ApiUrls.songbookUpdateUrl;

		HttpClient client = HttpClient.getInstance();
		java.util.Map<String, String> headers = DeviceInfo.getDeviceInfo(getContext());
		RequestParams params = new SimpleRequestParams();
		params.put("id", id);
		params.put("cover", cover);
		params.put("token", token);

		HttpResponse<SongbookResult> httpResponse = client.request(url,
				headers, params,
		SongbookResult.class, 1);
		
	    HashMap<String, String> map = new HashMap<String, String>(1);
	    map.put("id", id);
	    ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
	            UserManager.getInstance().getUid(), FAVORITE_SONGBOOK, "Edit", map);
		
		checkResponseThrowException(httpResponse);
		
		return httpResponse.result;
	}

	@Override
	public final SongbookResult getPersonalSongbooks(String token)
			throws CoreException {
		
		// Lists favorites for the given token without a network pre-check or a statistics event.
		String url = ApiUrls.favoriteSongListUrl;
		HttpClient client = HttpClient.getInstance();
		java.util.Map<String, String> headers = DeviceInfo.getDeviceInfo(getContext());
		RequestParams params = new SimpleRequestParams();
		params.put("token", token);

		HttpResponse<SongbookResult> httpResponse = client.request(url,
				headers, params,
		SongbookResult.class);

		checkResponseThrowException(httpResponse);

		return httpResponse.result;
	}

	@Override
	public final IntegerResult deleteSongbook(String id) throws CoreException {
		
		String url = ApiUrls.songbookDeleteUrl;

		// The ticket is fetched before the statistics event, so a login failure aborts without
		// reporting "Delete".
		String ticket;
		try {
			ticket = LoginSDK.INSTANCE.getTicket();
		} catch (LoginException e) {
			throw new CoreException(LoginErrorMapper.toErrorResult(e, false));
		}
		
        HashMap<String, String> map = new HashMap<String, String>(1);
        map.put("id", id);
        ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
                UserManager.getInstance().getUid(), FAVORITE_SONGBOOK, "Delete", map);

		HttpClient client = HttpClient.getInstance();
		java.util.Map<String, String> headers = DeviceInfo.getDeviceInfo(getContext());
		RequestParams params = new SimpleRequestParams();
		params.put("token", ticket);
		params.put("id", id);

		HttpResponse<IntegerResult> httpResponse = client.request(url,
				headers, params,
		IntegerResult.class, 1);
		
		checkResponseThrowException(httpResponse);
		
		return httpResponse.result;
	}

    @Override
    public final PersonalSbkList getPersonalSongbookList(String token) throws CoreException {
        // Unlike getPersonalSongbooks, this one checks the network first and returns only the data
        // of the parsed result.
        checkNetworkAccessableThrowException();

        String url = ApiUrls.userSongbookListUrl;
        RequestParams params = new SimpleRequestParams();
        params.put("token", token);
        
        HttpResponse<PersonalSbkListResult> httpResponse = HttpClient.getInstance().request(
                url, DeviceInfo.getDeviceInfo(getContext()), params, PersonalSbkListResult.class);
        
        checkResponseThrowException(httpResponse);
        
        return httpResponse.result.getData();
    }

	@Override
	public final String getSongbookAsync(final String id) {

        // The same id is returned to the caller and carried by both callbacks, so listeners can
        // match the notification to this call.
        String requestId = IdGenerator.nextId();
        
        ResponseCallback callback = new SongbookGetCallback(this, requestId);

        ErrorCallback errorCallback = new SongbookErrorCallback(this, requestId);

        String url = ApiUrls.songbookGetUrl;

        RequestParams params = new SimpleRequestParams();
        params.put("id", id);

        // Callback overload: the method returns without waiting, and the outcome arrives later
        // through the two callbacks.
        HttpClient.getInstance().request(url, DeviceInfo
				.getDeviceInfo(getContext()),
                params, callback, errorCallback, SongbookResult.class);
        return requestId;
	}

    @Override
    public final Result2<SongbookResult> getSongbookResult(String id) throws CoreException {
        String url = ApiUrls.songbookGetUrl;

        RequestParams params = new SimpleRequestParams();
        params.put("id", id);

        HttpResponse<SongbookResult> httpResponse = HttpClient.getInstance().request(url, DeviceInfo
                .getDeviceInfo(getContext()), params, SongbookResult.class);
        
        checkResponseThrowException(httpResponse);

        return Result2.ofValue(httpResponse.result);
    }

	
}
