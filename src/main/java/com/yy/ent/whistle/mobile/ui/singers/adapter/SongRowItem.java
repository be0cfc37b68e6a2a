package com.yy.ent.whistle.mobile.ui.singers.adapter;

import android.view.View;
import android.content.Context;

import com.yy.ent.whistle.mobile.ui.common.list.RecommendTrackMoreAdapter;
import com.yy.ent.whistle.mobile.ui.common.list.TrackActionHolder;
import com.yy.ent.whistle.mobile.ui.common.list.TrackAdapter;

public final class SongRowItem extends RecommendTrackMoreAdapter
{
  public SongRowItem(Context paramContext, TrackAdapter paramTrackAdapter)
  {
    super(paramContext, paramTrackAdapter);
  }

  @Override
  protected final void bindActions(TrackActionHolder paramTrackActionHolder)
  {
    super.bindActions(paramTrackActionHolder);
    // Drops the artist click handler the superclass may have set, so tapping the artist does
    // nothing.
    paramTrackActionHolder.artistView.setOnClickListener(null);
  }

  @Override
  protected final void bindExtra(TrackActionHolder paramTrackActionHolder)
  {
    super.bindExtra(paramTrackActionHolder);
    // Gone, so the artist view takes no space in this row.
    paramTrackActionHolder.artistView.setVisibility(View.GONE);
  }
}
