/*
 * Closes the settings fragment on any action-bar click, whatever code it receives.
 */
package com.yy.ent.whistle.mobile.ui.settings;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class FinishListener implements ActionBarListener {
    final SettingFragment fragment;

    FinishListener(final SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final void onActionClick(final int code) {
        fragment.finish();
    }
}
