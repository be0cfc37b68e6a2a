package com.yy.ent.whistle.mobile.widget.dialog;

import android.view.View;

/**
 * The city picker's confirm button: closes the picker.
 */
final class ChooseCitiesCancelListener implements View.OnClickListener {

    final ChooseCitiesDialog dialog;

    ChooseCitiesCancelListener(ChooseCitiesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
