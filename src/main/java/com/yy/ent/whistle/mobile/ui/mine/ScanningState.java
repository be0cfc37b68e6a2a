/*
 * Scan state while a scan runs: the constructor turns the scan button into a selected cancel
 * button, shows the progress text and a count reset to zero, and starts the animation. Its action
 * returns to IdleScanState and cancels the scan task if one exists and is not already cancelled.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.view.View;

import com.njudrzerdmusic.android.R;

final class ScanningState extends ScanState {
    final MusicScannerFragment fragment4;

    public ScanningState(MusicScannerFragment musicscannerfragment) {
        super(musicscannerfragment, (byte)0);
        fragment4 = musicscannerfragment;

        musicscannerfragment.scanBtn.setText(R.string.cancel);
        musicscannerfragment.scanBtn.setSelected(true);
        musicscannerfragment.filterView.setVisibility(View.GONE);
        musicscannerfragment.topBlank.setVisibility(View.GONE);
        musicscannerfragment.bottomBlank.setVisibility(View.VISIBLE);
        musicscannerfragment.importTipView.setVisibility(View.GONE);
        musicscannerfragment.progressText.setVisibility(View.VISIBLE);
        musicscannerfragment.songsCountText.setVisibility(View.VISIBLE);
        musicscannerfragment.progressText.setText(R.string.ready_to_scan);
        // getString is guarded by isAdded; when the fragment is detached, the count text keeps its
        // previous contents.
        if (fragment4.isAdded()) {
            musicscannerfragment.songsCountText.setText(String.format(musicscannerfragment.getString(R.string.scanned_songs_number),
                    new Object[] {
                            Integer.valueOf(0)
                    }));
        }
        musicscannerfragment.startAnimation();
    }

    @Override
    public final void onAction() {
        // IdleScanState is installed before the cancel, so its constructor has already restored
        // the idle views and stopped the animation.
        fragment4.scanState = new IdleScanState(fragment4);
        if (fragment4.scanMediaTask != null && !fragment4.scanMediaTask.isCancelled()) {
            fragment4.scanMediaTask.cancel(true);
        }
    }
}
