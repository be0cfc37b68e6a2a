/*
 * When data has loaded, posts a RefreshRunnable to the activity's UI thread so the pull-to-refresh
 * list can end its refresh.
 */
package com.yy.ent.whistle.mobile.ui.mine;

final class MyMusicRefreshListener implements OnLoadDataListener {
    final MyMusicFragment fragment;

    MyMusicRefreshListener(MyMusicFragment mymusicfragment) {
        super();
        fragment = mymusicfragment;
    }

    @Override
    public final void onDataLoaded() {
        fragment.getActivity().runOnUiThread(new RefreshRunnable(this));
    }
}
