/*
 * Runs after a successful publish. It shows a success toast, sends the chosen song id to every
 * SelectedRemarkedClient through CoreManager, then pops the back stack twice, once queued and once
 * immediately. songBaseInfo is read without a null check, so a song must be set when this runs.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.observer.SelectedRemarkedClient;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class PublishSuccessRunnable implements Runnable {
    final RecommendMusicFragment fragment;

    PublishSuccessRunnable(RecommendMusicFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        ToastUtils.showToast(fragment.getActivity(), R.string.publish_success);
        CoreManager.invokeClients(SelectedRemarkedClient.class, "onSelectedSong",
                fragment.songBaseInfo.getSongId());
        fragment.getFragmentManager().popBackStack();
        fragment.getFragmentManager().popBackStackImmediate();
    }
}
