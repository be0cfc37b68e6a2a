/*
 * Action bar handler: body id 0 closes the play fragment, and any other id opens its options menu.
 */
package com.yy.ent.whistle.mobile.ui.play;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class OptionsMenuListener implements ActionBarListener {
    final PlayFragment fragment;

    OptionsMenuListener(final PlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActionClick(int bodyId) {
        // Every non-zero id, not just one fixed value, falls through to the menu.
        if (bodyId == 0) {
            fragment.finish();
        } else {
            fragment.showOptionsMenu();
        }
    }
}
