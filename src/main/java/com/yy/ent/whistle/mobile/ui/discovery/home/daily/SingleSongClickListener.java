/*
 * Plays a daily single-song list starting at the tapped song, then logs a "MusicPlay"/"Daily"
 * event with the played id and the item's date. The whole list of song ids is passed to playback,
 * not just the tapped song.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home.daily;

import android.view.View;

import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.util.DateUtils;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;

import java.util.HashMap;
import java.util.Map;

/**
 * 单曲播放 Click 监听器
 */
final class SingleSongClickListener implements View.OnClickListener {
    final MusicDailySingleSongItem item;
    final SongVo song;

    SingleSongClickListener(MusicDailySingleSongItem item, SongVo song) {
        this.item = item;
        this.song = song;
    }

    @Override
    public final void onClick(View v) {
        // One slot per song, in list order, so the playback queue matches the item's order.
        String[] buffer = new String[item.songs.size()];
        int index = 0;
        for (int i = 0; i < item.songs.size(); i++) {
            buffer[i] = item.songs.get(i).getSongId();
            // The last matching id wins, and index stays 0 when none match. Example: ids [a, b, c]
            // with song b gives index 1.
            if (song.getSongId().equals(buffer[i])) {
                index = i;
            }
        }
        PlayServiceController.playSongIds(item.getContext(), buffer, index);
        Map<String, String> data = new HashMap<String, String>();
        // The logged id is the one at the chosen start position.
        data.put("id", buffer[index]);
        data.put("daily", DateUtils.formatDate(item.dateTime, "yearmonday"));
        ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
                UserManager.getInstance().getUid(), "MusicPlay", "Daily", data);
    }
}
