/*
 * Looks up the title text, play-all area, count text and more area of a list header view once, at
 * construction, so binding code can reuse them without repeated findViewById calls.
 */
package com.yy.ent.whistle.mobile.ui.singers.adapter;

import android.view.View;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class SingerListHeaderHolder extends ListViewHolderBase {
  /**
   * Package-private so binding code in this package can fill these views directly.
   */
  TextView titleText;
  View playAllLayout;
  TextView countText;
  View moreLayout;

  public SingerListHeaderHolder(View view) {
    super(view);
    titleText = (TextView)view.findViewById(R.id.current_title);
    playAllLayout = view.findViewById(R.id.lay_all_play);
    countText = (TextView)view.findViewById(R.id.current_count);
    moreLayout = view.findViewById(R.id.lay_more);
  }
}
