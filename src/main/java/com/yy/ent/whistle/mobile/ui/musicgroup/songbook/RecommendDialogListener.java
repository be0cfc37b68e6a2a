/*
 * Action bar listener for the recommend screen: button 0 closes it, and any other button publishes
 * unless a publish is already running.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.songbook;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class RecommendDialogListener implements ActionBarListener {
    final RecommendInputFragment fragment;

    RecommendDialogListener(RecommendInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActionClick(int btnPosition) {
        if (btnPosition == 0) {
            fragment.finish();
        } else if (!fragment.isPublish) {
            fragment.isPublish = true;
            fragment.publish();
        }
    }
}
