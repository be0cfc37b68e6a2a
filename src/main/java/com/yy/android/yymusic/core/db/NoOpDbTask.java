/*
 * DbTask base for fire-and-forget work: both callbacks are final and empty, so subclasses
 * implement only run, and neither success nor failure reaches anyone.
 */
package com.yy.android.yymusic.core.db;

import com.yy.android.yymusic.core.CoreError;

public abstract class NoOpDbTask extends DbTask {

    public NoOpDbTask() {
        super();
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onError(CoreError error) {
    }
}
