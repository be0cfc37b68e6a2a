/*
 * Song list fragment base that supplies the base_song_list layout to BaseFragment and keeps the
 * ListView found by base_song_list_view.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.view.View;
import android.widget.ListView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.BaseFragment;

public class BaseSongListFragment extends BaseFragment {
   private ListView listView;

   protected void findViews(View view) {
      this.listView = (ListView)view.findViewById(R.id.base_song_list_view);
   }

   protected int getFragmentResource() {
      return R.layout.base_song_list;
   }
}
