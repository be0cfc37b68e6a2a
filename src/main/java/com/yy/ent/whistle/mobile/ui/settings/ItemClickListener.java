/*
 * Registered by SettingFragment as the list's item click listener, but its handler does nothing;
 * row actions reach the fragment through SettingItemDispatcher, which every row adapter receives.
 */
package com.yy.ent.whistle.mobile.ui.settings;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {
    @SuppressWarnings("FieldCanBeLocal")
    final SettingFragment fragment;

    ItemClickListener(final SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position,
                                  final long id) {


    }
}
