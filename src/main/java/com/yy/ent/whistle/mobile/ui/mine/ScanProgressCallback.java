/*
 * Receives media scan events for MusicScannerFragment: progress events rewrite the progress and
 * count text, and the finish event installs CompleteScanState before calling
 * handleCompleteFirstScanMusic.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.utils.media.ScanCallback;

final class ScanProgressCallback implements ScanCallback {
    final MusicScannerFragment fragment;

    ScanProgressCallback(MusicScannerFragment musicscannerfragment) {
        super();
        fragment = musicscannerfragment;
    }

    @Override
    public final void onFinished() {
        fragment.scanState = new CompleteScanState(fragment);
        fragment.handleCompleteFirstScanMusic();
    }

    @Override
    public final void onProgress(int progress, String current, int number) {
        // Progress is skipped while the fragment is not added, because Fragment.getString needs an
        // attached fragment.
        if (fragment.isAdded()) {
            fragment.progressText.setText(String.format(fragment.getString(R.string.scanned_songs_progress), new Object[]{
                Integer.valueOf(progress), current
            }));
            // The count format gets one number, for example 12 songs found so far.
            fragment.songsCountText.setText(String.format(fragment.getString(R.string.scanned_songs_number), new Object[] {
                Integer.valueOf(number)
            }));
        }
    }
}
