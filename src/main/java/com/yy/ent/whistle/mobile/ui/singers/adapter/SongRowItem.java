/*
 * Reuses the recommend-track row binding but makes the artist view inert and hidden in this list.
 */
package com.yy.ent.whistle.mobile.ui.singers.adapter;

import android.view.View;
import android.content.Context;

import com.yy.ent.whistle.mobile.ui.common.list.RecommendTrackMoreAdapter;
import com.yy.ent.whistle.mobile.ui.common.list.TrackActionHolder;
import com.yy.ent.whistle.mobile.ui.common.list.TrackAdapter;

public final class SongRowItem extends RecommendTrackMoreAdapter
{
  public SongRowItem(Context context, TrackAdapter trackItem)
  {
    super(context, trackItem);
  }

  @Override
  protected final void bindActions(TrackActionHolder holder)
  {
    // The base binding runs first so that clearing the listener afterwards overrides whatever it
    // set.
    super.bindActions(holder);
    holder.artistView.setOnClickListener(null);
  }

  @Override
  protected final void bindExtra(TrackActionHolder holder)
  {
    super.bindExtra(holder);
    // Gone, so the artist view takes no space in this row.
    holder.artistView.setVisibility(View.GONE);
  }
}
