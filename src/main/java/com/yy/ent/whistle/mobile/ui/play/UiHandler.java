package com.yy.ent.whistle.mobile.ui.play;

import android.os.Handler;
import android.os.Message;

import com.yy.android.yymusic.util.log.Logger2;

/**
 * Message 1 shows the fragment's progress and message 2 hides it (DanmuFragment
 * notifyShowProgress / notifyHideProgress). Other codes are only logged.
 */
final class UiHandler extends Handler {
    final DanmuFragment fragment;

    UiHandler(
            final DanmuFragment fragment
    ) {
        this.fragment = fragment;
    }

    /**
     * Drops every pending message of both codes this handler reacts to.
     */
    public final void clearMessages() {
        removeMessages(2);
        removeMessages(1);
    }

    @Override
    public final void handleMessage(final Message msg) {
        Logger2.info(fragment.getActivity(), "UIHandler handleMessage: %d", msg.what);
        switch (msg.what) {
            // show progress
            case 1:
                fragment.showProgress();
                break;
            // hide progress
            case 2:
                fragment.hideProgress();
                break;
            default:
        }
    }
}
