/*
 * Handles a pick in the download-directory dialog: it stores the chosen index, shows the new
 * storage label on the directory row, redraws the list and closes the dialog.
 */
package com.yy.ent.whistle.mobile.ui.settings;

import com.yy.android.yymusic.core.settings.DownloadDirSetting;
import com.yy.android.yymusic.core.settings.SettingsConfig;
import com.yy.ent.whistle.mobile.widget.dialog.DetailsListDialog;
import com.yy.ent.whistle.mobile.widget.dialog.OnIndexSelectedListener;

final class DownloadDirListener implements OnIndexSelectedListener {
    final SettingFragment fragment;
    final DetailsListDialog dialog;

    DownloadDirListener(final SettingFragment settingFragment, final DetailsListDialog settingListener) {
        this.fragment = settingFragment;
        this.dialog = settingListener;
    }

    @Override
    public final void onIndexSelected(final int index) {
        SettingsConfig.INSTANCE.putDownloadUri(index);
        // The label is read after the new index has been stored, then notifyDataSetChanged redraws
        // the row with it.
        fragment.dirItem.setContentText(DownloadDirSetting.getStorageLabel());
        fragment.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
