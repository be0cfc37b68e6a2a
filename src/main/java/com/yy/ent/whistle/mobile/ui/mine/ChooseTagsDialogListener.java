package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.widget.DialogButtonListener;

final class ChooseTagsDialogListener implements
        DialogButtonListener {
    final ChooseTagsFragment fragment;

    ChooseTagsDialogListener(ChooseTagsFragment choosetagsfragment) {
        fragment = choosetagsfragment;
    }

    /**
     * Button 0 closes without saving. Any other button index saves the chosen tags.
     */
    @Override
    public final void onDialogButtonClick(int i) {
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
