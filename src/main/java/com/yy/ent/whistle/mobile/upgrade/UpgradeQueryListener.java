package com.yy.ent.whistle.mobile.upgrade;

import com.yy.update.listener.ErrorCodeListener;

/**
 * Result of the upgrade query; the SDK reports "update found" as code 200 too.
 */
final class UpgradeQueryListener implements ErrorCodeListener {
    final UpgradeManager manager;
    final boolean userAsked;

    UpgradeQueryListener(UpgradeManager manager, boolean userAsked) {
        this.manager = manager;
        this.userAsked = userAsked;
    }

    @Override
    public final void onError(int errCode) {
        manager.onQueryResult(errCode, userAsked);
    }
}
