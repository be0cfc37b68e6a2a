/*
 * Forwards a tap on a photo row to the adapter's listener, reading that listener at tap time so
 * one set after binding still receives it; while it is null, the tap is dropped.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import android.view.View;

final class AddPhotoClickListener implements View.OnClickListener {

    final AddPhotoAdapter adapter;

    AddPhotoClickListener(AddPhotoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(adapter);
        }
    }
}
