package com.yy.android.yymusic.core.base.params;

import com.yy.android.yymusic.http.RequestParams;

/**
 * 请求参数的基类：子类把自己的字段写入RequestParams
 */
public abstract class BaseRequestParams {

    /**
     * Writes this object's fields into params; a null params means a new SimpleRequestParams.
     */
    public abstract RequestParams buildParams(RequestParams params);

    /**
     * Writes the pair only when the value is present (not null and not empty).
     */
    protected void putIfPresent(String key, Object value, RequestParams params) {
        if (value == null) {
            return;
        }
        String text = String.valueOf(value);
        if (text.length() == 0) {
            return;
        }
        params.put(key, text);
    }
}
