/*
 * Runnable that, when executed, runs an upgrade check through UpgradeManager for the held
 * activity.
 */
package com.yy.ent.whistle.mobile.ui;

import com.yy.ent.whistle.mobile.upgrade.UpgradeManager;

/**
 * 升级操作。
 *
 */
final class UpgradeCheckTask implements Runnable {
    final MainActivity activity;

    UpgradeCheckTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        UpgradeManager.getInstance(activity).check();
    }
}
