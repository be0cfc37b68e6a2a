package com.yy.ent.whistle.mobile.ui.mine;

final class DownloadProgressListener implements ProgressCallback {
    final DownloadingMusicFragment fragment;

    DownloadProgressListener(DownloadingMusicFragment downloadingmusicfragment) {
        super();
        fragment = downloadingmusicfragment;
    }

    @Override
    public final void onProgress(int progress) {
        // The song being downloaded is the head of the queue, which fetchDataFromService lists
        // first: adapter row 1, under the category header.
        fragment.updateListItemProgress(1, progress);
    }
}
