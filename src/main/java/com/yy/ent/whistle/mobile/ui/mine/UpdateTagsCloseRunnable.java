/*
 * Sends ChooseTagsFragment back through goBack when run, reaching the fragment through the loader
 * callbacks that posted it.
 */
package com.yy.ent.whistle.mobile.ui.mine;

final class UpdateTagsCloseRunnable implements
        Runnable {
    final UpdateTagsLoaderCallbacks owner;

    UpdateTagsCloseRunnable(
            UpdateTagsLoaderCallbacks updatetagsloadercallbacks) {
        owner = updatetagsloadercallbacks;
    }

    @Override
    public final void run() {
        owner.fragment.goBack();
    }
}
