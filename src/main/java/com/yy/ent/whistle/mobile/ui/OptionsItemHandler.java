/*
 * Carries out the main screen's options menu choices by the ids set in MainFragment: downloads,
 * the sleep timer dialog, settings and exiting the app.
 */
package com.yy.ent.whistle.mobile.ui;

import com.yy.android.yymusic.core.settings.SettingsConfig;
import com.yy.ent.whistle.mobile.ui.common.MenuActionListener;
import com.yy.ent.whistle.mobile.ui.common.MenuItem2;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.widget.dialog.SimpleListDialog;

final class OptionsItemHandler implements MenuActionListener {
    final MainFragment fragment;

    OptionsItemHandler(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onItemSelected(MenuItem2 item) {
        // Any id outside 0 to 3 does nothing.
        switch (item.getId()) {
        case 0:
            AppNavigator.openDownloadMusic(fragment.getActivity());
            break;
        case 2:
            AppNavigator.openSettings(fragment.getActivity());
            break;
        case 1:

            // The dialog opens with the saved stop index checked and with the titles from
            // SettingsConfig. The chosen index goes to TimeStopSelectListener, which also closes
            // the dialog.
            SimpleListDialog dialog = SimpleListDialog.newInstance(
                    SettingsConfig.getTimeStopIndex(),
                    SettingsConfig.getTimeTitleList());
            dialog.setListener(new TimeStopSelectListener(this, dialog));
            dialog.show(fragment.getFragmentManager(), "");

            break;
        case 3:
            fragment.exitApp();
            break;

        default:
            break;
        }

    }
}
