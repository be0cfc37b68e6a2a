package com.yy.ent.whistle.mobile.ui.mine;

final class DownloadProgressListener implements ProgressCallback {
    final DownloadingMusicFragment fragment;

    DownloadProgressListener(DownloadingMusicFragment downloadingmusicfragment) {
        super();
        fragment = downloadingmusicfragment;
    }

    @Override
    public final void onProgress(int progress) {
        // Forwards every progress value to list item 1 of the fragment.
        fragment.updateListItemProgress(1, progress);
    }
}
