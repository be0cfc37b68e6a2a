package com.yy.android.yymusic.core.db;

import com.yy.android.yymusic.core.CoreError;

/**
 * A database task to be executed by {@link com.yy.android.yymusic.core.db.DbThread
 * DbThread}. The typical pattern of using DbTask is as follows:
 * 
 * When an API method is to be run in the Db thread, subclass DbTask to
 * implement your work. This class's methods implement how the work is to be
 * done. Use {@link BaseDbAccessor} to forward the task to the DbThread. The
 * task will then be executed in Db thread.
 * 
 * 
 * @see BaseDbAccessor
 */
public abstract class DbTask {
    public DbTask() {
        super();
    }

    /**
     * Runs on the db thread. It may store its output in result.data, because execute creates
     * result before calling run.
     */
    public abstract void run() throws Exception;

    /**
     * Both callbacks are delivered through DbMessageHandler after execute has finished.
     */
    public abstract void onSuccess(Object obj);

    public abstract void onError(CoreError error);

    protected DbResult result; // the return from running the task

    /**
     * Every call starts a new result. Any Exception from run is turned into a Failed result with
     * code 1001, carrying its message and cause, and is not rethrown.
     */
    protected final void execute() {
        result = new DbResult();
        try {
            run();
        } catch (Exception e) {
            result.code = DbResult.ResultCode.Failed;
            result.error = new CoreError(1001,
                    e.getMessage(), e);
        }
    }

    /**
     * Null until execute has run.
     */
    public final DbResult getResult() {
        return result;
    }
}
