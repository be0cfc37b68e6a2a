/*
 * Handles the send action of the danmaku input bar on the video screen: a logged-in user's text is
 * sent with the fragment's content id, and otherwise the login dialog is shown.
 */
package com.yy.ent.whistle.mobile.ui.play.mv;

import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.danmakusdk.DanmakuCodes;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.ui.play.danmu.SendCallback;
import com.yy.ent.whistle.mobile.ui.play.danmu.SendDanmuView;

final class DanmuSendListener implements SendCallback {

    final VideoFragment fragment;

    DanmuSendListener(VideoFragment videoFragment) {
        fragment = videoFragment;
    }

    @Override
    public final void onSend(SendDanmuView view, String text, int color) {
        if (!UserManager.getInstance().isLogin()) {
            ((BaseActivity) fragment.getActivity()).showLoginDialog();
        } else {
            fragment.mDanmakuController.sendDanmaku(text, color, fragment.contentId, DanmakuCodes.CODE_800);
            // Input is cleared only after a send, so text typed before logging in stays in the
            // view.
            view.setInputText(null);
        }
        // Runs in both branches: the bar closes and the controls' auto-hide timer is restarted.
        fragment.dismissSendDanmuBar();
        fragment.repostHideVideoCtrlRunnable();
    }
}
