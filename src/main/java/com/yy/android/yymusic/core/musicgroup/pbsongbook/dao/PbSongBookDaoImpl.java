/*
 * Makes the public song book HTTP calls through the shared HttpClient and sends device info taken
 * from the inherited context with every request. Each method builds a BaseRequestParams subclass,
 * turns it into RequestParams with buildParams, and requests a URL from ApiUrls, parsing the body
 * into the named result class. Calls that need a login fetch the LoginSDK ticket first and turn a
 * LoginException into CoreException before any other work. Except in getRemarkInfo, the response
 * then goes to the inherited checkResponseThrowException, which can throw CoreException. The write
 * calls pass an extra argument 1 to request, while the read calls leave it out.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.dao;

import com.yy.android.yymusic.api.result.base.IntegerResult;
import com.yy.android.yymusic.api.result.musicgroup.PSongBookResult;
import com.yy.android.yymusic.api.result.musicgroup.RemarkExistResult;
import com.yy.android.yymusic.api.result.musicgroup.RemarkInfoResult;
import com.yy.android.yymusic.api.result.musicgroup.RemarkVoResult;
import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.core.CoreErrorChecker;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.base.params.BaseRequestParams;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.core.utils.LoginErrorMapper;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.loginsdk.manager.LoginSDK;
import com.yy.android.yymusic.util.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * @category 公开歌单相关接口的http访问
 * 
 */
public class PbSongBookDaoImpl extends CoreErrorChecker implements PbSongBookDao {

    @Override
    public PSongBookResult getSongBook(String id) throws CoreException {
        String url = ApiUrls.psbookGetUrl;
        BaseRequestParams requestParams = new SongBookParams(id);
        // buildParams(null) makes SongBookParams create a new params object that holds only id.
        HttpResponse<PSongBookResult> response = HttpClient.getInstance().request(url,
                DeviceInfo.getDeviceInfo(getContext()), requestParams.buildParams(null), PSongBookResult.class);
        checkResponseThrowException(response);
        return response.result;
    }

    @Override
    public HttpResponse<RemarkInfoResult> getRemarkInfo(String appId, String targetId) throws CoreException {
        String url = ApiUrls.remarkGetUrl;
        BaseRequestParams requestParams = new RemarkInfoParams(appId, targetId);
        HttpResponse<RemarkInfoResult> response = HttpClient.getInstance().request(url,
                DeviceInfo.getDeviceInfo(getContext()), requestParams.buildParams(null), RemarkInfoResult.class);
        // The response is returned without checkResponseThrowException, so the caller has to
        // examine the status and result itself.
        return response;
    }

    @Override
    public HttpResponse<PSongBookResult> addSong(String id, String remark, String songId) throws CoreException {
        String token;
        try {
            // The ticket is fetched before anything else, so a login failure ends the call before
            // the statistics event or the request happen.
            token = LoginSDK.INSTANCE.getTicket();
        } catch (LoginException e) {
            throw new CoreException(LoginErrorMapper.toErrorResult(e, true));
        }
        // 统计：添加歌曲
        Map<String, String> params = new HashMap<String, String>(1);
        params.put("id", id);
        // The event is logged before the request is sent, so it is counted even when the request
        // later fails. It carries only the song book id, not the song id.
        ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(), "PublicSongBook",
                "AddSong", params);
        String url = ApiUrls.psbookSongAddUrl;
        // Unlike the recommendation calls, the token travels in AddSongParams' own field, so
        // buildParams(null) is enough here.
        BaseRequestParams requestParams = new AddSongParams(id, songId, remark, token);
        HttpResponse<PSongBookResult> response = HttpClient.getInstance().request(url,
                DeviceInfo.getDeviceInfo(getContext()), requestParams.buildParams(null), PSongBookResult.class, 1);
        checkResponseThrowException(response);
        // After the check, the whole response is returned rather than response.result, which
        // matches the interface.
        return response;
    }

    @Override
    public RemarkExistResult checkRemarkExist(String appId, String targetId) throws CoreException {
        RequestParams requestParams = new SimpleRequestParams();
        try {
            // The token goes into a fresh params object first, and RemarkExistParams then adds
            // appid and targetId into that same object inside buildParams.
            requestParams.put("token", LoginSDK.INSTANCE.getTicket());
        } catch (LoginException e) {
            throw new CoreException(LoginErrorMapper.toErrorResult(e, true));
        }
        String url = ApiUrls.userRemarkCheckUrl;
        BaseRequestParams params = new RemarkExistParams(appId, targetId);
        HttpResponse<RemarkExistResult> response = HttpClient.getInstance().request(url,
                DeviceInfo.getDeviceInfo(getContext()), params.buildParams(requestParams), RemarkExistResult.class);
        checkResponseThrowException(response);
        return response.result;
    }

    @Override
    public RemarkVoResult addRecommend(String appId, String content, String targetId) throws CoreException {
        RequestParams requestParams = new SimpleRequestParams();
        try {
            requestParams.put("token", LoginSDK.INSTANCE.getTicket());
        } catch (LoginException e) {
            throw new CoreException(LoginErrorMapper.toErrorResult(e, true));
        }
        // 统计：添加推荐
        Map<String, String> params = new HashMap<String, String>(1);
        // The statistics id is targetId, because no recommendation id exists yet when one is being
        // added.
        params.put("id", targetId);
        ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(), "Recommend",
                "Add", params);
        String url = ApiUrls.remarkPublishUrl;
        // The three-argument constructor leaves id null, so the request carries the token plus
        // appid, content and targetId.
        BaseRequestParams reqParams = new RecommendParams(appId, content, targetId);
        HttpResponse<RemarkVoResult> response = HttpClient.getInstance().request(url,
                DeviceInfo.getDeviceInfo(getContext()), reqParams.buildParams(requestParams), RemarkVoResult.class, 1);
        checkResponseThrowException(response);
        return response.result;
    }

    @Override
    public IntegerResult deleteRecommend(String appId, String id) throws CoreException {
        RequestParams requestParams = new SimpleRequestParams();
        try {
            requestParams.put("token", LoginSDK.INSTANCE.getTicket());
        } catch (LoginException e) {
            throw new CoreException(LoginErrorMapper.toErrorResult(e, true));
        }
        // DeleteRecommendParams' own token field is never set here, so the token comes only from
        // requestParams.
        BaseRequestParams parmas = new DeleteRecommendParams(appId, id);
        // 统计：删除推荐
        ServiceLocator.getService(StatisticsApi.class).onEvent(UserManager.getInstance().getUid(), "Recommend", "Delete");
        String url = ApiUrls.remarkDeleteUrl;
        HttpResponse<IntegerResult> response = HttpClient.getInstance().request(url,
                DeviceInfo.getDeviceInfo(getContext()), parmas.buildParams(requestParams), IntegerResult.class, 1);
        checkResponseThrowException(response);
        return response.result;
    }

    @Override
    public RemarkVoResult editRecommend(String appId, String id, String content) throws CoreException {
        RequestParams params = new SimpleRequestParams();
        try {
            params.put("token", LoginSDK.INSTANCE.getTicket());
        } catch (LoginException e) {
            throw new CoreException(LoginErrorMapper.toErrorResult(e, true));
        }
        String url = ApiUrls.remarkUpdateUrl;
        // The byte 0 selects the editing constructor, which leaves targetId null. The request
        // therefore carries the token plus appid, id and content.
        BaseRequestParams requestParams = new RecommendParams(appId, id, content, (byte) 0);
        // 统计：编辑推荐
        Map<String, String> dparams = new HashMap<String, String>(1);
        // For edits, the statistics id is the recommendation's own id, not a target id.
        dparams.put("id", id);
        ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(), "Recommend",
                "Edit", dparams);
        HttpResponse<RemarkVoResult> response = HttpClient.getInstance().request(url,
                DeviceInfo.getDeviceInfo(getContext()), requestParams.buildParams(params), RemarkVoResult.class, 1);
        checkResponseThrowException(response);
        return response.result;
    }

}
