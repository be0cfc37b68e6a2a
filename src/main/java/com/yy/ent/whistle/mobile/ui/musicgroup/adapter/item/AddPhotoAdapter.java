/*
 * Renders one photo slot in a list. bindViewHolder shows either a local image file, whose path is
 * held in the PhotoItem title, or the item's icon resource beside a text prompt. Taps on the row
 * go through AddPhotoClickListener to the listener set here, which receives this adapter so it can
 * reach the PhotoItem.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.android.yymusic.list.ViewListItem;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

public final class AddPhotoAdapter extends ViewListItem {

    private PhotoItem photoItem;

    /**
     * Package-private so AddPhotoClickListener can read it at tap time; while it is null, taps are
     * ignored.
     */
    OnPhotoItemClickListener listener;

    public AddPhotoAdapter(Context context, PhotoItem photoItem) {
        super(context);
        this.photoItem = photoItem;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        return new AddPhotoViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.list_item_add_photo, null));
    }

    @Override
    public void bindViewHolder(ListViewHolderBase holder, int position, int viewType) {
        super.bindViewHolder(holder, position, viewType);
        AddPhotoViewHolder addPhotoViewHolder = (AddPhotoViewHolder) holder;
        String photoPath = photoItem.getTitle();
        // The prompt text shows only while no path is set: a null or "" title shows it, and any
        // path hides it.
        addPhotoViewHolder.wrapperLayout.findViewById(R.id.add_photo_word).setVisibility(TextUtils.isEmpty(photoPath) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(photoPath)) {

            // The stored path is prefixed to form a file URI for the image loader, which shows the
            // default background until the image appears.
            ImageLoader.getInstance().displayImage("file://" + photoPath, addPhotoViewHolder.photoView, DisplayOptions.withDefaultImage(R.drawable.erdong_default_bg));
        } else {
            addPhotoViewHolder.photoView.setImageResource(photoItem.getIconRes());
        }
        // A new listener is attached on every bind, so a recycled row always reports the adapter
        // that last bound it.
        addPhotoViewHolder.wrapperLayout.setOnClickListener(new AddPhotoClickListener(this));
    }

    public void setListener(OnPhotoItemClickListener listener) {
        this.listener = listener;
    }

    public PhotoItem getPhotoItem() {
        return photoItem;
    }
}
