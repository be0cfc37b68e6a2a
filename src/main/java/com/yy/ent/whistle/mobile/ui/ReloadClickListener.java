/*
 * A click on the attached view asks the fragment to reload its data; the clicked view itself is
 * ignored.
 */
package com.yy.ent.whistle.mobile.ui;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
    final BaseFragment fragment;

    ReloadClickListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View arg0) {
        fragment.onReloadData();
    }
}
