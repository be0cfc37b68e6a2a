package com.yy.ent.whistle.mobile.widget.dialog;

import android.view.View;

/**
 * The date picker's confirm button: closes the picker.
 */
final class DatePickerCancelListener implements View.OnClickListener {

    final MyDatePickerDialog dialog;

    DatePickerCancelListener(MyDatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
