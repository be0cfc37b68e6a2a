/*
 * Click listener for the network retry view that asks the owning fragment to load its data again.
 */
package com.yy.ent.whistle.mobile.ui.common.group;

import android.view.View;

// 重新加载网络
final class ReloadClickListener implements View.OnClickListener {
    final SongsWithHeaderFragment fragment;

    ReloadClickListener(SongsWithHeaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Passes true to reloadData on every click; the view argument is not used.
        fragment.reloadData(true);
    }
}
