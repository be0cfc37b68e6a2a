/*
 * Performs the profile calls as HTTP requests through the shared HttpClient, sending DeviceInfo's
 * device info with each request and the token as the "token" parameter. getUser turns a missing or
 * failed response into null, whereas updateNickname and uploadAvatar hand failures to
 * checkResponseThrowException from CoreErrorChecker.
 */
package com.yy.android.yymusic.core.auth.profile;

import com.yy.android.yymusic.api.result.base.IntegerResult;
import com.yy.android.yymusic.api.result.base.UserResult;
import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.core.CoreErrorChecker;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.http.FilePart;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.util.DeviceInfo;

import java.io.File;

/**
 * Implementation of {@link ProfileService}
 *
 */
public class ProfileServiceImpl extends CoreErrorChecker implements ProfileService {

    @Override
    public final UserResult getUser(String token) throws CoreException {
        String url = ApiUrls.userGetUrl;
        RequestParams params = new SimpleRequestParams();
        params.put("token",token);
        HttpResponse resp = HttpClient.getInstance().request(url, DeviceInfo.getDeviceInfo(getContext()), params, UserResult.class);
        // A null or unsuccessful response gives null rather than an exception.
        UserResult respBean = (resp != null && resp.isSuccessful()) ? (UserResult) resp.result : null;
        return respBean;
    }

    /**
     * 失败时由 checkResponseThrowException 检查响应并抛出异常
     */
    @Override
    public final Boolean updateNickname(String token, String userId, String nickName) throws CoreException {
        String url = ApiUrls.userUpdateUrl;
        // res starts false and stays false only if checkResponseThrowException returns without
        // throwing.
        Boolean res = false;
        RequestParams params = new SimpleRequestParams();
        params.put("id",userId);
        params.put("token",token);
        params.put("nick",nickName);
        HttpResponse resp = HttpClient.getInstance().request(url, DeviceInfo.getDeviceInfo(getContext()),params, IntegerResult.class,1);
        if (resp != null && resp.isSuccessful()) {
            res = true;
        } else {
            checkResponseThrowException(resp);
        }
        return res;
    }

    /*
    上传头像文件
     */
    @Override
    public final String uploadAvatar(String token, String filePath) throws CoreException {
        String url = ApiUrls.userAvatarUploadUrl;
        // The upload always uses this fixed file name and JPEG MIME type, whatever file filePath
        // points to.
        String filename = "user_head_pic.jpg";
        String mimeType = "image/jpeg";
        RequestParams params = new SimpleRequestParams();
        params.put("file", new FilePart(new File(filePath),filename,mimeType));
        params.put("token",token);


        HttpResponse resp = HttpClient.getInstance().request(url,DeviceInfo.getDeviceInfo(getContext()),params);
        String respBean;
        if (resp != null && resp.isSuccessful()) {
            // No result class is passed to this request and the result is cast to String: the raw
            // response text that LoginSdkAuthService then parses.
            respBean = (String) resp.result;
        } else {
            checkResponseThrowException(resp);
            // Reached only if checkResponseThrowException returns without throwing; the caller
            // then gets null.
            respBean = null;
        }
        return respBean;
    }
}
