/*
 * Handles a pick in the timed-stop dialog: it stores the index, shows the new title on the row,
 * redraws the list, then starts the stop countdown through the fragment and closes the dialog.
 */
package com.yy.ent.whistle.mobile.ui.settings;

import com.yy.android.yymusic.core.settings.SettingsConfig;
import com.yy.ent.whistle.mobile.widget.dialog.SimpleListDialog;
import com.yy.ent.whistle.mobile.widget.dialog.OnChoiceListener;

final class TimingStopListener implements OnChoiceListener {
    final SettingFragment fragment;
    final SimpleListDialog dialog;

    TimingStopListener(final SettingFragment settingFragment, final SimpleListDialog settingListener) {
        this.fragment = settingFragment;
        this.dialog = settingListener;
    }

    @Override
    public final void onSelected(final int index) {
        SettingsConfig.putTimeStop(index);
        fragment.timeShutItem.setContentText(SettingsConfig.INSTANCE.getTimeStopTitle());
        fragment.adapter.notifyDataSetChanged();
        // Runs after the title is set, so timer ticks then overwrite the title with the remaining
        // time.
        fragment.notifyTimeStopSetting();
        dialog.dismiss();
    }
}
