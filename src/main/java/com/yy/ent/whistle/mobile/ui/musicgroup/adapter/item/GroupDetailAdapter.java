/*
 * Renders one music-group summary row from a UiGroupVo into a GroupDetailHolder. createViewHolder
 * inflates the row layout, and bindViewHolder fills in text, icon and visibility and attaches an
 * ItemClickListener and a JoinClickListener. Those listeners read this adapter's itemClickListener
 * and joinListener fields at the moment of the tap, so the setters work whether they are called
 * before or after binding.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.android.yymusic.core.musicgroup.group.model.UiGroupVo;
import com.yy.android.yymusic.list.BaseListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

public final class GroupDetailAdapter extends BaseListItem {

    /**
     * The group shown by this row, also read by both click listeners; when it is null,
     * bindViewHolder leaves every view untouched.
     */
    UiGroupVo group;

    /**
     * Receives taps on the whole row; while it is null, ItemClickListener ignores the tap.
     */
    OnItemClickListener itemClickListener;

    OnGroupJoinListener joinListener;

    public GroupDetailAdapter(Context context, UiGroupVo group) {
        // Passes 1 to BaseListItem, where GroupTipAdapter passes 2 and GroupMemberAdapter uses the
        // one-argument constructor.
        super(context, 1);
        this.group = group;
    }

    @Override
    public boolean isEnabled() {
        // Always reports the row as disabled; taps are handled by the listeners bound on inner
        // views in bindViewHolder.
        return false;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_group_details, null);
        return new GroupDetailHolder(view);
    }

    @Override
    public void bindViewHolder(ListViewHolderBase viewHolder, int position, int viewType) {
        GroupDetailHolder holder = (GroupDetailHolder) viewHolder;

        // With a null group no view is updated, so a reused holder keeps whatever it showed
        // before.
        if (group != null) {
            holder.titleView.setText(group.getTitle());
            // Appends a fixed suffix to the member count, e.g. 12 members gives "12人加入".
            holder.attentionNumberView.setText(group.getMembersSize() + "人加入");
            holder.rightMenuTextView.setText(group.getMenuTitle());
            // Non-empty content is wrapped in '#', e.g. "rock" shows as "#rock#"; null or empty
            // content hides the view with INVISIBLE, which still keeps its space in the layout.
            if (!TextUtils.isEmpty(group.getContent())) {
                holder.descriptionView.setVisibility(View.VISIBLE);
                holder.descriptionView.setText("#" + group.getContent() + "#");
            } else {
                holder.descriptionView.setVisibility(View.INVISIBLE);
            }

            // Type 0 shows the join text and hides the new-message flag. Every other type shows
            // the flag only when isHasNewDynimic() is true, hides the join text and clears its
            // listener, so a holder last bound for a type 0 row does not keep a join handler.
            if (group.getType() == 0) {
                holder.newMessageFlag.setVisibility(View.GONE);
                holder.rightMenuTextView.setVisibility(View.VISIBLE);
                holder.rightMenuTextView.setOnClickListener(new JoinClickListener(this));
            } else {
                holder.newMessageFlag.setVisibility(group.isHasNewDynimic() ? View.VISIBLE : View.GONE);
                holder.rightMenuTextView.setVisibility(View.GONE);
                holder.rightMenuTextView.setOnClickListener(null);
            }

            holder.wrapperLayout.setOnClickListener(new ItemClickListener(this));

            ImageView avatarView = holder.iconView;
            ImageLoader.getInstance().displayImage(group.getIconUrl(), avatarView, DisplayOptions.withDefaultImage(R.drawable.erdong_default_bg));
        }

    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setJoinListener(OnGroupJoinListener joinListener) {
        this.joinListener = joinListener;
    }
}
