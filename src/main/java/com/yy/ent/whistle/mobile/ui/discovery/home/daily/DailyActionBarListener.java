/*
 * Routes clicks from the daily screen's action bar. Id 0 closes the fragment through finish(), and
 * every other id is ignored.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home.daily;

final class DailyActionBarListener implements com.yy.ent.whistle.mobile.widget.ActionBarListener {
    final MusicDailyFragment fragment;

    DailyActionBarListener(MusicDailyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionClick(int id) {
        switch (id) {
            case 0:
                fragment.finish();
                break;
            default:
                break;
        }
    }
}
