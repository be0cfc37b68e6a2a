/*
 * Handles action-bar clicks for ChooseTagsFragment: index 0 closes the fragment, and any other
 * index submits the tag update.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class ChooseTagsDialogListener implements
        ActionBarListener {
    final ChooseTagsFragment fragment;

    ChooseTagsDialogListener(ChooseTagsFragment choosetagsfragment) {
        fragment = choosetagsfragment;
    }

    @Override
    public final void onActionClick(int i) {
        // Every index other than 0, including unexpected ones, falls through to updateTags.
        if (i == 0) {
            fragment.finish();
            return;
        }
        else {
            fragment.updateTags();
            return;
        }
    }
}
