package com.yy.ent.whistle.mobile.widget.dialog;

import android.view.View;

/**
 * The city picker's cancel button: closes the picker.
 */
final class ChooseCitiesCloseListener implements View.OnClickListener {

    final ChooseCitiesDialog dialog;

    ChooseCitiesCloseListener(ChooseCitiesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
