/*
 * DbThread for a user database. openDbHelper reposts itself to the database thread when called
 * from another looper, runs close when a helper already exists, then builds a UserDbHelper and
 * opens it writable.
 */
package com.yy.android.yymusic.core.db;

import android.content.Context;
import android.os.Looper;

import com.yy.android.yymusic.util.log.Logger2;

final class UserDbThread extends DbThread {

    final DbListener listener;

    final Context context;

    UserDbThread(final String threadName, final String dbName, Context context) {
        super(threadName, dbName);
        this.context = context;
        listener = null;
    }

    @Override
    public final void openDbHelper(String dbName) {
        Logger2.info("sqr", "DbManager createDbHelper: " + dbName);
        // A null name opens nothing and keeps any current helper.
        if (dbName == null) {
            return;
        }
        // Looper.myLooper() is null on a thread without a looper, so the caller must run on a
        // looper thread. Calls from any other thread go to postOpen, so the helper is built on
        // this thread.
        if (Looper.myLooper().getThread() != this) {
            Logger2.info("DbManager", "DbManager, user db called not in db thread: "
                    + dbName);
            super.postOpen(dbName);
            return;
        }
        if (helper != null) {
            Logger2.info("DbManager", "createDbHelper: " + helper.getDbName());
            // close runs before a new helper replaces the existing one.
            close();
        }

        helper = new UserDbHelper(this.context, dbName);
        try {
            helper.getWritableDatabase();
            // DbListener declares no callbacks, so nothing is notified
            if (listener != null) {
                DbListener current = listener;
            }
        } catch (Exception e) {
            // A failed open is only logged, and the new helper stays assigned.
            this.logger.error("DBManager UserDbThread can not get writable database");
            if (listener != null) {
                DbListener current = listener;
            }
        }
    }
}
