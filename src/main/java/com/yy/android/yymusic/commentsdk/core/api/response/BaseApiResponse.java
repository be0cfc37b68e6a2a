/*
 * Holds an answer's code, message and typed data with getters only; isSuccess is true exactly when
 * code equals CODE_SUCCESS, so an unset code, which defaults to 0, also counts as success.
 */
package com.yy.android.yymusic.commentsdk.core.api.response;

import java.io.Serializable;

/**
 * The comment servers' answer envelope: code (0 = success), message and data.
 */
public class BaseApiResponse<T> implements Serializable {
    public static final int CODE_SUCCESS = 0;

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
