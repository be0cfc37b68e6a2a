/*
 * Scan state before any scan runs: the constructor shows the filter and import tip, hides the
 * progress and count text, and stops the animation. Its action starts a scan only once the
 * fragment reports isReady.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.view.View;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class IdleScanState extends ScanState {
    final MusicScannerFragment fragment2;

    public IdleScanState(MusicScannerFragment musicscannerfragment) {
        super(musicscannerfragment, (byte)0);
        fragment2 = musicscannerfragment;

        musicscannerfragment.scanBtn.setText(R.string.one_key_scan);
        musicscannerfragment.scanBtn.setSelected(false);
        musicscannerfragment.filterView.setVisibility(View.VISIBLE);
        musicscannerfragment.topBlank.setVisibility(View.VISIBLE);
        musicscannerfragment.bottomBlank.setVisibility(View.GONE);
        musicscannerfragment.importTipView.setVisibility(View.VISIBLE);
        musicscannerfragment.progressText.setVisibility(View.GONE);
        musicscannerfragment.songsCountText.setVisibility(View.GONE);
        musicscannerfragment.stopAnimation();
    }

    @Override
    public final void onAction() {
        if (fragment2.isReady) {
            // The state is swapped to ScanningState first, so its constructor has set up the
            // scanning views and started the animation before the scan begins.
            fragment2.scanState = new ScanningState(fragment2);
            fragment2.scanFromMedia();
        } else {
            // Not ready yet: the state stays idle and a toast asks the user to wait.
            ToastUtils.showToast(fragment2.getActivity(), R.string.wait_for_loading);
        }
    }
}
