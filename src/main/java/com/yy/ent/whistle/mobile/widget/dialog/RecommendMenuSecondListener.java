package com.yy.ent.whistle.mobile.widget.dialog;

import android.view.View;

/**
 * The recommend menu's second action (delete): tells the listener and closes the menu.
 */
final class RecommendMenuSecondListener implements View.OnClickListener {

    final RecommendMenuDialog dialog;

    RecommendMenuSecondListener(RecommendMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onSelected(1);
        }
        dialog.dismiss();
    }
}
