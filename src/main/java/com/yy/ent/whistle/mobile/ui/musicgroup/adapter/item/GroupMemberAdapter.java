/*
 * Renders one member avatar from a GroupMember into a GroupMemberHolder. createViewHolder inflates
 * the avatar layout, and bindViewHolder passes the image to the shared ImageLoader, with
 * erdong_default_bg as the default image.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupMember;
import com.yy.android.yymusic.list.BaseListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

public final class GroupMemberAdapter extends BaseListItem {
    private GroupMember group;

    public GroupMemberAdapter(Context context, GroupMember group) {
        // Uses the one-argument BaseListItem constructor, while the detail and tip items pass 1
        // and 2.
        super(context);
        this.group = group;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_group_member_avatar, null);
        return new GroupMemberHolder(view);
    }

    @Override
    public void bindViewHolder(ListViewHolderBase viewHolder, int position, int viewType) {
        // Runs the base binding first, which the other items in this package do not do.
        super.bindViewHolder(viewHolder, position, viewType);
        GroupMemberHolder holder = (GroupMemberHolder) viewHolder;

        if (group != null) {
            // Passes the member's getName() value as the image source. With a null member nothing
            // is loaded, so the view keeps its previous image.
            ImageLoader.getInstance().displayImage(group.getName(), holder.avatarView, DisplayOptions.withDefaultImage(R.drawable.erdong_default_bg));
        }
    }
}
