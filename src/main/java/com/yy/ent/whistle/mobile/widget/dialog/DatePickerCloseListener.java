package com.yy.ent.whistle.mobile.widget.dialog;

import android.view.View;

/**
 * The date picker's cancel button: closes the picker.
 */
final class DatePickerCloseListener implements View.OnClickListener {

    final MyDatePickerDialog dialog;

    DatePickerCloseListener(MyDatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
