package com.yy.android.yymusic.api.result;

/**
 * 接口返回的统一结构: {"code": 0, "message": "...", "data": ...}
 * <p>
 * Gson fills it through a subclass that fixes T (SongResult, UserResult, ...), so the class
 * token passed to the request keeps the type of data.
 */
public class ServiceResult<T> {

    /** 返回码, RetCode.SUCCESS (0) on success */
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == RetCode.SUCCESS;
    }
}
