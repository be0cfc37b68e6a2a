/*
 * When the popup closes, copies the popup bar's danmu view state back into the fragment's own send
 * view so both show the same state.
 */
package com.yy.ent.whistle.mobile.ui.play.mv;

import android.widget.PopupWindow;

final class DanmuDismissListener implements PopupWindow.OnDismissListener {
    final VideoFragment fragment;

    DanmuDismissListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.mSendDanmuView.setViewState(fragment.mSendDanmuBar.getDanmuView().getViewState());
    }
}
