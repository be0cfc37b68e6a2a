package com.yy.android.yymusic.core.db;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.yy.android.yymusic.core.utils.Logger;

import java.util.concurrent.CountDownLatch;

/**
 * 数据库工作线程：每个数据库一个线程，任务按提交顺序在该线程上执行，
 * 执行结果经由resultHandler（主线程）回调{@link DbTask#onSuccess}或{@link DbTask#onError}。
 */
public abstract class DbThread extends HandlerThread implements DbContext {

    protected volatile DbHelper helper;

    protected volatile String dbName;

    protected Handler resultHandler;

    protected final Logger logger;

    private volatile DbTaskHandler taskHandler;

    private final CountDownLatch prepared = new CountDownLatch(1);

    public DbThread(String threadName, String dbName) {
        super(threadName);
        this.dbName = dbName;
        this.logger = Logger.getLogger(threadName);
        this.resultHandler = new DbMessageHandler(this, Looper.getMainLooper());
    }

    /**
     * Builds the helper for dbName. Runs on this thread (message 3).
     */
    public abstract void openDbHelper(String dbName);

    @Override
    protected void onLooperPrepared() {
        // DbTaskHandler binds to the looper of the thread that creates it, so it is made here.
        taskHandler = new DbTaskHandler(this);
        prepared.countDown();
    }

    private DbTaskHandler taskHandler() {
        try {
            prepared.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return taskHandler;
    }

    protected void postOpen(String dbName) {
        DbTaskHandler handler = taskHandler();
        handler.sendMessage(handler.obtainMessage(3, dbName));
    }

    @Override
    public void open() {
        start();
        postOpen(dbName);
    }

    @Override
    public void post(DbTask cmd) {
        DbTaskHandler handler = taskHandler();
        handler.sendMessage(handler.obtainMessage(1, cmd));
    }

    /**
     * Runs the task on this thread, after every task posted before it, and waits for its result.
     * Called on this thread, it runs at once.
     */
    @Override
    public DbResult executeNow(final DbTask cmd) {
        if (Looper.myLooper() != null && Looper.myLooper() == getLooper()) {
            cmd.execute();
            return cmd.getResult();
        }
        final CountDownLatch done = new CountDownLatch(1);
        boolean queued = taskHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    cmd.execute();
                } finally {
                    done.countDown();
                }
            }
        });
        if (!queued) {
            return null;
        }
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        return cmd.getResult();
    }

    /**
     * On this thread it closes the helper. From another thread it queues the close (message 4)
     * behind the pending tasks and ends the thread after them.
     */
    @Override
    public void close() {
        if (Looper.myLooper() != null && Looper.myLooper() == getLooper()) {
            if (helper != null) {
                helper.close();
            }
        } else {
            DbTaskHandler handler = taskHandler();
            handler.sendMessage(handler.obtainMessage(4));
            quitSafely();
        }
    }

    /**
     * The helper is opened on this thread (message 3, sent by open): a caller on another thread
     * waits for the messages sent before it, the open among them.
     */
    @Override
    public DbHelper getHelper() {
        if (helper == null && isAlive() && Looper.myLooper() != getLooper()) {
            final CountDownLatch opened = new CountDownLatch(1);
            if (taskHandler().post(new Runnable() {
                @Override
                public void run() {
                    opened.countDown();
                }
            })) {
                try {
                    opened.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        return helper;
    }
}
