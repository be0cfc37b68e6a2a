/*
 * Contract for a database executor: post queues a task, executeNow runs it and returns its result,
 * and open and close manage its lifetime.
 */
package com.yy.android.yymusic.core.db;

public interface DbContext {
    public void post(DbTask cmd);

    public DbResult executeNow(DbTask cmd);

    public void close();

    public void open();

    public DbHelper getHelper();
}
