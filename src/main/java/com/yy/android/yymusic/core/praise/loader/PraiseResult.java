/*
 * Mutable holder of one praise operation's outcome, filled by PraiseDispatcher: a success flag,
 * the method and type codes, the ids involved and, for existence checks, the items the database
 * matched.
 */
package com.yy.android.yymusic.core.praise.loader;

import java.util.List;

/***
 * 赞（包括赞、取消赞、判断赞）操作结果对象。
 * 
 */
public final class PraiseResult {

    /**
     * Stays false unless the whole operation succeeded; for praise and revoke, that requires both
     * the remote call and the local record update to succeed.
     */
    private boolean success;
    /** 本次操作类型 */
    private int method;
    /** 本次操作对象类型 */
    private int type;
    /** 本次操作对象id */
    private List<String> ids;
    /**
     * 本次操作返回值
     * <p>
     * 当执行判断功能时，为数据库查询返回的结果
     * <p>
     * 对于赞/取消赞，返回null
     */
    private List<String> items;

    public final void setMethod(int method) {
        this.method = method;
    }

    public final void setIds(List<String> ids) {
        this.ids = ids;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    public final boolean isSuccess() {
        return success;
    }

    public final int getMethod() {
        return method;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setItems(List<String> items) {
        this.items = items;
    }

    public final int getType() {
        return type;
    }

    public final List<String> getIds() {
        return ids;
    }

    public final List<String> getItems() {
        return items;
    }
}
