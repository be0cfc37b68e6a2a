package com.yy.ent.whistle.mobile.upgrade;

import com.yy.update.listener.OnFinishListener;

/**
 * The SDK calls this only when the downloaded apk could not be handed to the installer.
 */
final class UpgradeInstallListener implements OnFinishListener {
    final UpgradeManager manager;

    UpgradeInstallListener(UpgradeManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onFinish() {
        manager.onInstallFailed();
    }
}
