/*
 * Caches the views of a group header row, each looked up once by id so GroupHeaderAdapter can bind
 * them directly. The casts require the icon and blurred-image ids to be RecycleImageViews and the
 * title, description and join ids to be TextViews; the join control is held as a TextView.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import android.view.View;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.image.RecycleImageView;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class GroupHeaderViewHolder extends ListViewHolderBase
{
  RecycleImageView blurredImageView;
  TextView descriptionView;
  RecycleImageView iconView;
  TextView joinButton;
  View rootView;
  TextView titleView;

  public GroupHeaderViewHolder(View view)
  {
    super(view);
    this.iconView = ((RecycleImageView)view.findViewById(R.id.icon));
    this.titleView = ((TextView)view.findViewById(R.id.title));
    this.blurredImageView = ((RecycleImageView)view.findViewById(R.id.blurred_image));
    this.descriptionView = ((TextView)view.findViewById(R.id.description));
    this.joinButton = ((TextView)view.findViewById(R.id.btn_join));
    this.rootView = view.findViewById(R.id.root_view);
  }
}
