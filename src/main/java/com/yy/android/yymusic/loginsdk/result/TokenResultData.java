/*
 * Carries the tokens Gson reads from a sign-in or refresh answer: an access token and a refresh
 * token, each paired with its lifetime from expires_in and refresh_expires_in.
 */
package com.yy.android.yymusic.loginsdk.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 登录或刷新后返回的TOKEN数据，存活时间为秒
 */
public class TokenResultData implements Serializable {
    @SerializedName("access_token")
    private String accessToken;
    /**
     * Kept as a long; when the field is absent from the JSON it stays 0.
     */
    @SerializedName("expires_in")
    private long accessTokenLive;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("refresh_expires_in")
    private long refreshTokenLive;

    public String getAccessToken() {
        return accessToken;
    }

    public long getAccessTokenLive() {
        return accessTokenLive;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getRefreshTokenLive() {
        return refreshTokenLive;
    }
}
