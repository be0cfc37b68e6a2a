package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import com.yy.ent.whistle.mobile.ui.common.dialog.HeaderClickListener;
import com.yy.ent.whistle.mobile.utils.LoginChecker;

/**
 * Connects a header's thumb-up control to RecommendDetailsFragment: setEnabled passes the new
 * state to thumbUpOrCancel.
 */
final class RecommendThumbListener implements HeaderClickListener {

    final RecommendDetailsFragment fragment;

    RecommendThumbListener(RecommendDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setEnabled(boolean enabled) {
        fragment.thumbUpOrCancel(enabled);
    }

    @Override
    public boolean isEnabled() {
        // True only when both checks pass; && skips the login check, which receives the activity,
        // if the environment check fails.
        return LoginChecker.checkEnv()
                && LoginChecker.checkLogin(fragment.getActivity());
    }

}
