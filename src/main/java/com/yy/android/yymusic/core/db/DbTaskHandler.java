/*
 * Handles the database thread's messages by code: 1 executes a DbTask, 3 stores the passed name as
 * the thread's dbName and opens the helper, and 4 closes the thread.
 */
package com.yy.android.yymusic.core.db;

import android.annotation.SuppressLint;
import android.os.Message;

import com.yy.android.yymusic.util.BaseMessageHandler;

@SuppressLint("HandlerLeak")
final class DbTaskHandler extends BaseMessageHandler {

    final DbThread thread;

    DbTaskHandler(DbThread thread) {
        super();
        this.thread = thread;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: // run a task
                dispatchTask((DbTask) msg.obj);
                break;
            case 3: // open the database helper
                thread.dbName = (String)msg.obj;
                thread.openDbHelper(thread.dbName);
                break;
            case 4: // close
                thread.close();
                break;
            default:
                break;
        }
    }

    /**
     * execute catches exceptions from run into the task's result, so one failing task does not
     * stop the handler. The task is then sent as message 2 to the thread's resultHandler; if none
     * is set, the callbacks are never invoked.
     */
    public final void dispatchTask(DbTask task) {
        if (task == null) {
            return;
        }
        task.execute();
        if (thread.resultHandler != null) {
            Message result = thread.resultHandler.obtainMessage(2, task);
            thread.resultHandler.sendMessage(result);
        }
    }

}
