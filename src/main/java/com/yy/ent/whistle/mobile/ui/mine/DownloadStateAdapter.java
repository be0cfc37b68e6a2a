/*
 * Supplies the pages of DownloadMusicFragment's pager: position 0 is the downloaded list and every
 * other position the downloading list, each with a title string resource. Pages are created lazily
 * and stored on the owner's fields, so repeated getItem calls return the same fragment.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.njudrzerdmusic.android.R;

final class DownloadStateAdapter extends FragmentPagerAdapter {
    private DownloadStateAdapter(DownloadMusicFragment downloadMusicFragment, FragmentManager fm) {
        super(fm);
        this.ownerFragment = downloadMusicFragment;
    }

    DownloadStateAdapter(DownloadMusicFragment downloadMusicFragment, FragmentManager fm, byte unused) {
        this(downloadMusicFragment, fm);
    }

    final DownloadMusicFragment ownerFragment;

    @Override
    public final int getCount() {
        // Fixed at two pages, matching the two cases handled in getItem and getPageTitle.
        return 2;
    }

    @Override
    public final Fragment getItem(int position) {
        switch (position) {
        case 0:
            if (ownerFragment.downloadedMusicFragment == null) {
                ownerFragment.downloadedMusicFragment = new DownloadedMusicFragment();
            }
            return ownerFragment.downloadedMusicFragment;
        // Any position other than 0 falls here, including ones past the count.
        default:
            if (ownerFragment.downloadingMusicFragment == null) {
                ownerFragment.downloadingMusicFragment = new DownloadingMusicFragment();
            }
            return ownerFragment.downloadingMusicFragment;
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (position) {
        case 0:
            return ownerFragment.getResources().getString(R.string.download_music_complete);
        default:
            return ownerFragment.getResources().getString(R.string.download_music_loading);
        }
    }
}
