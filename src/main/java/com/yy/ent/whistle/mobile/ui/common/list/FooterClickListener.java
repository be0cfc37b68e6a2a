/*
 * Forwards a footer button tap to the owning FooterButtonAdapter's callback, and skips the tap
 * while the callback is null.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.view.View;

final class FooterClickListener implements View.OnClickListener {

    final FooterButtonAdapter owner;


    FooterClickListener(FooterButtonAdapter viewAllAdapter) {
        this.owner = viewAllAdapter;
    }


    @Override
    public final void onClick(View v) {
        if (owner.callback != null) {
            owner.callback.onAction();
        }
    }

}
