/*
 * Runnable that leaves the public songbook edit screen. If no fragment is tagged with
 * PublicSongBookFragment's class name, it pops once and opens the public songbook for songBookId
 * anew; otherwise it pops back to that existing entry.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.songbook;

import com.yy.ent.whistle.mobile.ui.songbook.PublicSongBookFragment;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class PopToPublicSbkRunnable implements Runnable {
    final EditPublicSbkFragment editFragment;
    final String songBookId;

    PopToPublicSbkRunnable(EditPublicSbkFragment editFragment, String songBookId) {
        this.editFragment = editFragment;
        this.songBookId = songBookId;
    }

    @Override
    public final void run() {
        if (editFragment.getFragmentManager().findFragmentByTag(PublicSongBookFragment.class.getName()) == null) {
            editFragment.getFragmentManager().popBackStack();
            AppNavigator.openPublicSongBook(editFragment.getBaseActivity(), songBookId);
        } else {
            // Flag 0 pops down to the entry named after PublicSongBookFragment and leaves that
            // entry on the stack, so it shows again.
            editFragment.getFragmentManager().popBackStack(PublicSongBookFragment.class.getName(), 0);
        }
    }
}
