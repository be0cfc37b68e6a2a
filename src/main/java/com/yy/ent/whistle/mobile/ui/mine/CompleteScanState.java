/*
 * Scan state for a finished media scan: its constructor switches MusicScannerFragment's views to
 * the finished layout, swaps in the completion phone image and stops the animation, and its action
 * pops the fragment back stack.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.view.View;

import com.njudrzerdmusic.android.R;

final class CompleteScanState extends ScanState {
    final MusicScannerFragment fragment3;

    public CompleteScanState(MusicScannerFragment musicscannerfragment) {
        super(musicscannerfragment, (byte)0);
        fragment3 = musicscannerfragment;

        // The scan button becomes a completion button and is unselected, unlike ScanningState,
        // which selects it.
        musicscannerfragment.scanBtn.setText(R.string.complete);
        musicscannerfragment.scanBtn.setSelected(false);
        musicscannerfragment.progressText.setText(R.string.scan_complete);
        musicscannerfragment.filterView.setVisibility(View.GONE);
        musicscannerfragment.topBlank.setVisibility(View.GONE);
        musicscannerfragment.bottomBlank.setVisibility(View.VISIBLE);
        musicscannerfragment.importTipView.setVisibility(View.GONE);
        musicscannerfragment.progressText.setVisibility(View.VISIBLE);
        musicscannerfragment.songsCountText.setVisibility(View.VISIBLE);
        musicscannerfragment.phoneModel.setImageResource(R.drawable.phone_complete_model);
        musicscannerfragment.scanTurner.setVisibility(View.GONE);
        musicscannerfragment.stopAnimation();
    }

    @Override
    public final void onAction() {
        // popBackStackImmediate runs the pop synchronously, so it has completed before onAction
        // returns.
        fragment3.getFragmentManager().popBackStackImmediate();
    }
}
