package com.yy.ent.whistle.mobile.widget.dialog;

import android.view.View;

/**
 * The recommend menu's first action (modify): tells the listener and closes the menu.
 */
final class RecommendMenuFirstListener implements View.OnClickListener {

    final RecommendMenuDialog dialog;

    RecommendMenuFirstListener(RecommendMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onSelected(0);
        }
        dialog.dismiss();
    }
}
