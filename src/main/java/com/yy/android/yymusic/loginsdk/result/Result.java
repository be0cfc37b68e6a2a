package com.yy.android.yymusic.loginsdk.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The sign-in server's answer envelope: a status code (200 = success, any other code is an error
 * that errors/ResponseHandler turns into a LoginException), a message and the data.
 */
public class Result<T> implements Serializable {
    public static final int CODE_SUCCESS = 200;

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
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

    @Override
    public String toString() {
        return "Result{code=" + code + ", message=" + message + ", data=" + data + "}";
    }
}
