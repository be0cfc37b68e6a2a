/*
 * Sends add-favorite and remove-favorite requests for songs or MVs to the server. praise and
 * cancelPraise each choose an endpoint from the numeric type code, join the target ids into one
 * comma-separated string, and pass both with the ticket to one shared request helper. That helper
 * returns whether the HTTP response was successful. No state is kept between calls.
 */
package com.yy.android.yymusic.core.praise;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.core.CoreBase;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.util.DeviceInfo;
import com.yy.android.yymusic.util.StringUtils;

import java.util.List;

/**
 * 点赞service的实现
 * 
 */
public class PraiseServiceImpl extends CoreBase implements PraiseService {

    /**
     * PraiseIds转字符串,逗号隔开
     * 
     * @param PraiseIds
     * @return
     */
    private static String joinIds(List<String> PraiseIds) {
        // Stays empty for a null or empty id list, so the request then carries an empty targetIds
        // value; for example, ["a","b"] becomes "a,b".
        String joinedIds = "";
        if (PraiseIds != null && PraiseIds.size() > 0) {
            joinedIds = StringUtils.join(PraiseIds, ",");
        }
        return joinedIds;
    }

    /**
     * 发送点赞请求
     * 
     * @param ticket
     * @return
     */
    private boolean sendPraiseRequest(String ticket, String joinedIds, String url) {
        RequestParams simpleRequestParams = new SimpleRequestParams();
        // The caller's ticket is sent as the token parameter, and the joined ids are sent as
        // targetIds.
        simpleRequestParams.put("token", ticket);
        simpleRequestParams.put("targetIds", joinedIds);
        // This is a blocking call, and ServiceResult is the response type it expects; only the
        // response's success flag is used, not its parsed body.
        HttpResponse response = HttpClient.getInstance().request(url,
                DeviceInfo.getDeviceInfo(getContext()), simpleRequestParams, ServiceResult.class, 1);
        if (response.isSuccessful()) {
            return true;// 返回成功
        }
        return false;// 失败
    }

    /**
     * 根据需要收藏对象类型,选择收藏服务端url
     * 
     * @param PraiseTypeEnum
     * @return
     */
    private String favorUrlByPraiseTypeEnum(int PraiseTypeEnum) {
        String url = "";
        // Type code 100 selects the song endpoint and 800 the MV endpoint; any other code yields
        // an empty URL, which is still passed on to the request.
        switch (PraiseTypeEnum) {
            case 100:
                url = ApiUrls.favoriteSongAddUrl;
                break;
            case 800:
                url = ApiUrls.favoriteMvAddUrl;
                break;
        }
        return url;
    }

    /**
     * 根据需要收藏对象类型,选择取消收藏服务端url
     * 
     * @param PraiseTypeEnum
     * @return
     */
    private String cancelUrlByPraiseTypeEnum(int PraiseTypeEnum) {
        // Uses the same codes as the add mapping: 100 for songs, 800 for MVs, and an empty string
        // for anything else.
        String url = "";
        switch (PraiseTypeEnum) {
            case 100:
                url = ApiUrls.favoriteSongRemoveUrl;
                break;
            case 800:
                url = ApiUrls.favoriteMvRemoveUrl;
                break;
        }
        return url;
    }

    @Override
    public final boolean praise(String ticket, List<String> PraiseIds, int PraiseTypeEnum) {
        // 收藏url
        String url = favorUrlByPraiseTypeEnum(PraiseTypeEnum);
        // 拆入参
        String joinedIds = joinIds(PraiseIds);
        // The result is true only when the response reports success; a failed response gives false
        // rather than an exception.
        return sendPraiseRequest(ticket, joinedIds, url);
    }

    @Override
    public final boolean cancelPraise(String ticket, List<String> PraiseIds, int PraiseTypeEnum) {
        // 取消收藏url
        String url = cancelUrlByPraiseTypeEnum(PraiseTypeEnum);
        // 拆入参
        String joinedIds = joinIds(PraiseIds);
        return sendPraiseRequest(ticket, joinedIds, url);
    }

}
