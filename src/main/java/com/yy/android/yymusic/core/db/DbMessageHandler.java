/*
 * Delivers finished DbTask results on the looper it was built with. For message code 2, which
 * DbTaskHandler.dispatchTask sends after running a task, it reads the task's stored DbResult. It
 * then calls onSuccess with the data or onError with the error, so these callbacks run on this
 * looper rather than inside the task's run.
 */
package com.yy.android.yymusic.core.db;

import android.os.Looper;
import android.os.Message;

import com.yy.android.yymusic.util.BaseMessageHandler;

final class DbMessageHandler extends BaseMessageHandler {

    final DbThread thread;

    DbMessageHandler(DbThread thread, Looper looper) {
        super(looper);
        this.thread = thread;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 2: // task finished, deliver its result
                DbTask task = (DbTask) msg.obj;
                if (task != null) {
                    // The result is set because execute, which creates a new DbResult on every
                    // run, finished before the message was sent.
                    DbResult r = task.getResult();
                    switch (r.code) {
                        case Successful:
                            task.onSuccess(r.data);
                            break;
                        case Failed:
                            task.onError(r.error);
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }
}
