/*
 * Holds a photo slot's state. The title field carries a local file path once a photo is chosen,
 * and the icon resource stays 0 until setAddPhotoIcon picks the add-photo drawable.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import com.njudrzerdmusic.android.R;

public final class PhotoItem {

    private String title;
    private int iconRes;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setAddPhotoIcon() {
        iconRes = R.drawable.music_group_add_photo_icon;
    }
}
