/*
 * Runnable that closes the recommendation details fragment after DelRecommendCallbacks reports a
 * successful delete.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

final class FinishActivityTask implements Runnable {

    final DelRecommendCallbacks owner;

    FinishActivityTask(DelRecommendCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.finish();
    }

}
