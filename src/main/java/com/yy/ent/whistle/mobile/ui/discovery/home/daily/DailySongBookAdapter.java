/*
 * Shows one daily public song book as a list row with a cover, a name and a "from" line built from
 * the group name. Instances come only from create, which stores the song book that later bindings
 * read. The adapter is the click listener for both the row and the play button. A play-button
 * click starts network-checked playback of the song book and logs a play event. Any other click
 * logs a page view and opens the song book page.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home.daily;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.discovery.home.model.DailySongbook;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.list.ListItemAdapter;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.android.yymusic.util.DateUtils;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

import java.util.HashMap;
import java.util.Map;

public final class DailySongBookAdapter extends ListItemAdapter implements
        View.OnClickListener {
    private DailySongbook songBook;

    /**
     * Private so that instances are made through create, which sets the song book after
     * construction.
     */
    private DailySongBookAdapter(Context ctx) {
        super(ctx, 3);
    }

    /**
     * The song book may be null; bindViewHolder then leaves the row's views unfilled.
     */
    public static DailySongBookAdapter create(Context ctx, DailySongbook songbook) {
        DailySongBookAdapter adapter = new DailySongBookAdapter(ctx);
        adapter.songBook = songbook;
        return adapter;
    }

    @Override
    public final ListViewHolderBase createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(getContext()).inflate(
                R.layout.layout_music_daily_song_book, parent, false);
        return new DailySongBookViewHolder(this, itemView);
    }

    @Override
    public final void bindViewHolder(ListViewHolderBase XYZViewHolder,
                                       int position, int type) {
        DailySongBookViewHolder viewHolder = (DailySongBookViewHolder) XYZViewHolder;
        // Set before the null check, so each bound row sends its clicks to onClick.
        viewHolder.itemView.setOnClickListener(this);

        if (songBook == null) {
            return;
        }
        ImageLoader.getInstance().displayImage(songBook.getCover(), viewHolder.cover,
                DisplayOptions.withDefaultImage(R.drawable.erdong_default_bg));
        viewHolder.songName.setText(songBook.getName());
        // The come_from string is a format pattern that takes the group name.
        viewHolder.songArtist.setText(String.format(getContext().getString(R.string.come_from), songBook.getGroupName()));
        // The play button gets this listener only when a song book is present; onClick tells it
        // apart from the row by its view id.
        viewHolder.playButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.daily_btn_play && songBook != null) {
            // The subtitle is used as the song book id here and again as the "id" statistic below.
            PlayListInfo pl = PlayListInfo.instancePublicSongBookListInfo(songBook.getSubtitle(), 0);
            PlayServiceController.playWithNetworkCheck(pl, getContext());
            Map<String, String> data = new HashMap<String, String>();
            data.put("id", songBook.getSubtitle());
            // The date is formatted with the pattern name "yearmonday" passed to DateUtils.
            data.put("daily", DateUtils.formatDate(songBook.getDate(), "yearmonday"));
            // The play event is logged after playback is requested, under the current user's uid.
            ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
                    UserManager.getInstance().getUid(), "MusicPlay", "PublicSongBook", data);
        } else {
            // any other click opens the public song book page
            Map<String, String> hdata = new HashMap<String, String>(1);
            hdata.put("id", songBook.getSubtitle());
            // The page view is logged before navigation, with the subtitle as the id.
            ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
                    UserManager.getInstance().getUid(), "PublicSbkPageView",
                    "FromOther", hdata);
            AppNavigator.openPublicSongBook(getContext(), songBook.getSubtitle());
        }
    }
}
