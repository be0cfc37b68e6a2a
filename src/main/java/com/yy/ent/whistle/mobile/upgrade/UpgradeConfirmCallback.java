/*
 * Relays the upgrade offer's buttons to UpgradeManager: OK starts the download, and cancel leaves
 * the manager untouched.
 */
package com.yy.ent.whistle.mobile.upgrade;

import com.yy.ent.whistle.mobile.ui.widget.dialog.OkCancelCallback;

/**
 * OK on the upgrade offer starts the download.
 */
final class UpgradeConfirmCallback implements OkCancelCallback {
    final UpgradeManager manager;

    UpgradeConfirmCallback(UpgradeManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onOkClick() {
        // Ignored while a download is already running.
        manager.startUpgrade();
    }

    @Override
    public final void onCancelClick() {
    }
}
