/*
 * Opens an album's song list when an album column in SingerSummaryFragment is tapped. The item is
 * cast to AlbumVo and its id is passed to AppNavigator with the fragment's activity; a null item
 * opens nothing.
 */
package com.yy.ent.whistle.mobile.ui.singers;

import android.content.Context;

import com.yy.android.yymusic.api.vo.base.AlbumVo;
import com.yy.ent.whistle.mobile.ui.common.list.ItemClickCallback;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class SummaryAlbumClickListener implements ItemClickCallback {
    final SingerSummaryFragment summaryFragment;

 	SummaryAlbumClickListener(SingerSummaryFragment fragment) {
 		this.summaryFragment = fragment;
 	}

 	public final void onItemClick(Object v) {
 		AlbumVo SingerAlbumVo = (AlbumVo) v;
 		if (SingerAlbumVo != null) {
 			AppNavigator.openAlbumSongGroup((Context) this.summaryFragment.getActivity(), SingerAlbumVo.getAlbumId());
 		}
 	}
}
