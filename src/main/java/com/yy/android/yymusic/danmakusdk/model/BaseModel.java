/*
 * Base for request models that carry an id matching a response to its request; subclasses must
 * assign it.
 */
package com.yy.android.yymusic.danmakusdk.model;

public class BaseModel {
    /**
     * 用于匹配request与response
     */
    protected String requestId;

    public final String getRequestId() {
        return requestId;
    }
}
