/*
 * Binds a group's header row from a UiGroupVo: the title, the join button and two images. Taps
 * leave by two paths. A tap on the root view goes through GroupHeaderClickListener to the header
 * listener, and a tap on the join button reaches this class's onClick, which calls the join
 * listener. Either listener may be set before or after binding, since each is read only when a tap
 * happens.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.android.yymusic.core.musicgroup.group.model.UiGroupVo;
import com.yy.android.yymusic.image.ImageManager;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.android.yymusic.list.ViewListItem;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

public final class GroupHeaderAdapter extends ViewListItem implements View.OnClickListener {
	private UiGroupVo group;
	private OnJoinClickListener joinListener;
	/**
	 * Package-private so GroupHeaderClickListener can read it.
	 */
	OnHeaderClickListener headerListener;

	public GroupHeaderAdapter(Context context, UiGroupVo group) {
		super(context, 0);
		this.group = group;
	}

	@Override
	public final ListViewHolderBase createViewHolder(ViewGroup parent) {
		return new GroupHeaderViewHolder(LayoutInflater.from(this.getContext()).inflate(R.layout.list_header_group_detail, null));
	}

	@Override
	public final void bindViewHolder(ListViewHolderBase listViewHolderBase, int position, int viewType) {
		super.bindViewHolder(listViewHolderBase, position, viewType);
		GroupHeaderViewHolder headerHolder = (GroupHeaderViewHolder) listViewHolderBase;
		// With a null group nothing is written, so the views keep whatever they showed before.
		if (this.group != null) {
			headerHolder.descriptionView.setVisibility(View.GONE);
			headerHolder.titleView.setText(this.group.getTitle());
			headerHolder.joinButton.setVisibility(View.VISIBLE);
			headerHolder.rootView.setOnClickListener(new GroupHeaderClickListener(this));
			// A joined group shows "已加入" on a disabled button with no listener. Otherwise the
			// button reads "加入" and is enabled, with this adapter as its listener.
			if (this.group.isJoined()) {
				headerHolder.joinButton.setOnClickListener(null);
				headerHolder.joinButton.setText("已加入");
				headerHolder.joinButton.setEnabled(false);
			} else {
				headerHolder.joinButton.setOnClickListener(this);
				headerHolder.joinButton.setText("加入");
				headerHolder.joinButton.setEnabled(true);
			}
			// The same icon URL feeds both the icon view and the blurred background view, each
			// through its own loader with the same default drawable.
			ImageLoader.getInstance().displayImage(this.group.getIconUrl(), headerHolder.iconView, DisplayOptions.withDefaultImage(R.drawable.erdong_default_bg));
			ImageManager.getInstance().loadImage(this.group.getIconUrl(), headerHolder.blurredImageView, R.drawable.erdong_default_bg, R.drawable.erdong_default_bg);
		}
	}

	public final void setJoinListener(OnJoinClickListener joinListener) {
		this.joinListener = joinListener;
	}

	public final void setHeaderListener(OnHeaderClickListener headerListener) {
		this.headerListener = headerListener;
	}

	@Override
	public final void onClick(View view) {
		if (this.joinListener != null) {
			this.joinListener.onJoinedBtnClick();
		}
	}
}
