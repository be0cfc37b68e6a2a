/*
 * DbThread for the core database: opening it builds a CoreDbHelper and asks for the writable
 * database right away, so creation or upgrade happens during this call.
 */
package com.yy.android.yymusic.core.db;

import android.content.Context;

import com.yy.android.yymusic.util.log.Logger2;

final class CoreDbThread extends DbThread {

    final Context context;

    CoreDbThread(final String threadName, final String dbName, Context context) {
        super(threadName, dbName);
        this.context = context;
    }

    @Override
    public final void openDbHelper(String dbName) {
        this.helper = new CoreDbHelper(this.context, dbName);
        try {
            helper.getWritableDatabase();
        } catch (Exception e) {
            Logger2.error(this, "DBManager CoreDbThread can not get writable database",
                    e);
        }
    }
}
