/*
 * Handles the two buttons of the clear-cache confirmation dialog. Confirming shows the fragment's
 * progress dialog, asks the SettingsCallbacks service from CoreManager to act, and closes the
 * dialog; SettingFragment.onCleanCache later hides the progress dialog.
 */
package com.yy.ent.whistle.mobile.ui.settings;

import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.settings.SettingsCallbacks;
import com.yy.ent.whistle.mobile.widget.dialog.ClearCacheDialog;
import com.yy.ent.whistle.mobile.widget.dialog.callback.ClearCacheCallback;

final class CleanCacheListener implements ClearCacheCallback {
    final SettingFragment fragment;
    final ClearCacheDialog dialog;

    CleanCacheListener(final SettingFragment settingFragment, final ClearCacheDialog settingListener) {
        this.fragment = settingFragment;
        this.dialog = settingListener;
    }

    @Override
    public final void onConfirm() {
        // The progress dialog is shown before the service call so it is already up when the
        // fragment's onCleanCache dismisses it and shows the success toast.
        fragment.progressDialog.show();
        final SettingsCallbacks callbacks = CoreManager.createService(SettingsCallbacks.class);
        callbacks.onSettingsChanged();
        dialog.dismiss();
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }
}
