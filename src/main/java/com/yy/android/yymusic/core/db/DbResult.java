/*
 * Outcome of a DbTask: a code, optional data and a CoreError. The no-argument constructor starts
 * as Successful, so failure has to be set explicitly, as DbTask.execute does when run throws.
 */
package com.yy.android.yymusic.core.db;

import com.yy.android.yymusic.core.CoreError;

public final class DbResult<T> {

    public ResultCode code;
    public T data;
    public CoreError error;

    public DbResult() {
        super();
        code = ResultCode.Successful;
    }

    public DbResult(ResultCode code) {
        this.code = code;
        data = null;
        error = null;
    }

    public final boolean isSuccessful() {
        return code == ResultCode.Successful;
    }

    public enum ResultCode {
        Successful, Failed
    }

}
