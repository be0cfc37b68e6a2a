/*
 * Renders one day's single songs as a horizontal pager with three songs per page. The constructor
 * splits the song list into the rows of a SongVo[][]. Each bind builds a fresh page view per
 * group, fills up to three song slots in it and passes the pages to the holder's pager adapter.
 * The pager is reset to its first page only on this item's first bind.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home.daily;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.config.BasicConfig;
import com.yy.android.yymusic.list.BaseListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.collection.DebugLog;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 单曲列表
 *
 */
public final class MusicDailySingleSongItem extends BaseListItem {

    /**
     * Null when the song list was null or empty. Otherwise every page has three slots, and unused
     * slots at the end of the last page are null.
     */
    private SongVo[][] songGroups;
    /**
     * Cleared and refilled on every bind, then passed to the pager adapter, which stores this same
     * list.
     */
    private List<View> viewList = new ArrayList<View>();
    /**
     * Whether the pager has already been reset to page 0.
     */
    private boolean initialized = false;
    /**
     * The day these songs belong to, set by the fragment.
     */
    long dateTime;
    List<SongVo> songs;

    public MusicDailySingleSongItem(Context context, List<SongVo> songs) {
        super(context, 5);
        if (BasicConfig.INSTANCE.isDebuggable()) {
            DebugLog.log("songs", songs);
        }
        if (!CollectionUtils.isEmpty(songs)) {
            this.songs = songs;
            groupSongs(songs);
        }
    }

    // splits the songs into pages of three
    private void groupSongs(List<SongVo> songs) {
        final int size = songs.size();
        // Rounds size / 3 up. For example, 7 songs give 2 + 1 = 3 pages, and 6 give exactly 2.
        final int groupCount = size / 3 + (size % 3 != 0 ? 1 : 0);
        songGroups = new SongVo[groupCount][3];

        for (int i = 0; i < groupCount; i++) {
            // pos walks the flat list and stops at size. With 7 songs, page 2 gets only songs[6],
            // and its slots 1 and 2 stay null.
            for (int j = 0, pos = i * 3 + 0; j < 3 && pos < size; j++, pos++) {
                songGroups[i][j] = songs.get(pos);
            }
        }
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.list_item_music_daily_single_song, parent, false);
        return new DailySingleSongViewHolder(view);
    }

    @Override
    public void bindViewHolder(ListViewHolderBase viewHolder, int position,
                                 int type) {
        DailySingleSongViewHolder holder = (DailySingleSongViewHolder) viewHolder;
        // With no groups nothing is built, and the pager gets the list unchanged.
        if (!CollectionUtils.isEmpty(songGroups)) {
            // Cleared before the refill because the pager adapter holds this same list object.
            viewList.clear();
            for (int i = 0; i < songGroups.length; i++) {
                List<View> list = viewList;
                ViewPager parent = holder.viewPager;
                View inflate;
                if (CollectionUtils.isEmpty(songGroups)) {
                    inflate = null;
                } else {
                    inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_daily_single_song_group, parent, false);
                    View view1 = inflate.findViewById(R.id.song1);
                    View view2 = inflate.findViewById(R.id.song2);
                    View view3 = inflate.findViewById(R.id.song3);
                    // All three slots start hidden and are shown only when a song fills them, so a
                    // short last page leaves blanks instead of earlier content.
                    view1.setVisibility(View.INVISIBLE);
                    view2.setVisibility(View.INVISIBLE);
                    view3.setVisibility(View.INVISIBLE);
                    List<View> itemViews = new ArrayList<View>();
                    itemViews.add(view1);
                    itemViews.add(view2);
                    itemViews.add(view3);
                    for (int j = 0; j < songGroups[i].length; j++) {
                        SongVo song = songGroups[i][j];
                        // Slots are filled from the front, so the first null slot ends the page.
                        if (song == null) {
                            break;
                        }
                        itemViews.get(j).setVisibility(View.VISIBLE);

                        SongVo vo = song;
                        View dailySong = itemViews.get(j);
                        ImageView imageView = (ImageView) dailySong.findViewById(R.id.song_img);
                        ImageView playBtn = (ImageView) dailySong.findViewById(R.id.song_play_btn);
                        TextView songName = (TextView) dailySong.findViewById(R.id.song_name);
                        TextView artistName = (TextView) dailySong.findViewById(R.id.song_artist);

                        final String songImgUrl = vo.getAlbum() == null ? null : vo.getAlbum().getAlbumCover();
                        // Without an album no image request is made, and the image view keeps its
                        // layout default.
                        if (vo.getAlbum() != null) {
                            ImageLoader.getInstance().displayImage(songImgUrl, imageView, DisplayOptions.withDefaultImage(R.drawable.erdong_default_bg));
                        }

                        songName.setText(vo.getSongName());
                        // Only the first artist is shown. An empty artist list leaves the text
                        // unset.
                        if (!CollectionUtils.isEmpty(vo.getArtistList())) {
                            artistName.setText(vo.getArtistList().get(0).getArtistName());
                        }

                        // Each play button gets a listener bound to its own song.
                        playBtn.setOnClickListener(new SingleSongClickListener(this, vo));
                    }
                }
                list.add(inflate);
            }
        }

        // Called even when no pages were built, which leaves the pager empty.
        holder.pagerAdapter.setViews(viewList);
        // Only the first bind moves the pager to page 0. Later binds leave the current page
        // wherever the pager has it.
        if (!initialized) {
            holder.viewPager.setCurrentItem(0);
            initialized = true;
        }
    }

    public final void setDateTime(long time) {
        this.dateTime = time;
    }

}
