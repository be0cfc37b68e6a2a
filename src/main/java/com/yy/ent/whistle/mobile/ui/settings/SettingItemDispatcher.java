/*
 * Turns the code of a clicked settings row into an action on SettingFragment. Every row adapter
 * gets this one dispatcher from the fragment, so row codes must match the fragment's constants.
 * Most codes call a fragment method that updates the setting and the list. The about and
 * laboratory codes open their screens straight through AppNavigator with the fragment's activity,
 * not through the fragment's private helpers.
 */
package com.yy.ent.whistle.mobile.ui.settings;

import com.yy.ent.whistle.mobile.ui.settings.adapter.SettingClickListener;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class SettingItemDispatcher implements SettingClickListener {
    final SettingFragment fragment;

    SettingItemDispatcher(final SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final void onItemSelected(final int code) {
        // A new row code needs a case here; codes without one do nothing.
        switch (code) {
            case SettingFragment.WIFI_INDEX:
                // Besides flipping wifi-only, changeWifi also enables or disables the play and
                // download rows.
                fragment.changeWifi();
                break;
            case SettingFragment.DIR_INDEX:
                fragment.setDownloadDir();
                break;
            case SettingFragment.DOWNLOAD_INDEX:
                fragment.changeDownload();
                break;
            case SettingFragment.LOCK_SCREEN_INDEX:
                fragment.changeLockScreen();
                break;
            case SettingFragment.TIME_STOP_INDEX:
                // Opens the timed-stop picker; the countdown starts only after a choice in
                // TimingStopListener.
                fragment.setTimingStop();
                break;
            case SettingFragment.PLAY_INDEX:
                fragment.changePlay();
                break;
            case SettingFragment.CLAEN_INDEX:
                fragment.cleanCache();
                break;
            case SettingFragment.ABOUT_INDEX:
                AppNavigator.openAboutUs(fragment.getActivity());
                break;
            case SettingFragment.CHECK_UPGRADE:
                fragment.checkUpgrade();
                break;
            case SettingFragment.FEEDBACK_INDEX:
                fragment.toFeedback();
                break;
            case SettingFragment.DEBUG_INDEX:
                AppNavigator.openLaboratory(fragment.getActivity());
                break;
            default:
                break;
        }
    }
}
