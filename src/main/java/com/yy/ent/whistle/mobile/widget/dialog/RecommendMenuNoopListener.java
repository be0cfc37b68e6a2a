package com.yy.ent.whistle.mobile.widget.dialog;

import android.view.View;

/**
 * The recommend menu's cancel entry: closes the menu.
 */
final class RecommendMenuNoopListener implements View.OnClickListener {

    final RecommendMenuDialog dialog;

    RecommendMenuNoopListener(RecommendMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
