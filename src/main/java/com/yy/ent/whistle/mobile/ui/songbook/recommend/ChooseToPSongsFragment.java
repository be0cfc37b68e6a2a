package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.mine.adapter.LocalListAdapter;
import com.yy.ent.whistle.mobile.ui.songbook.item.SongListItem;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the screens that pick one of the user's songs for a public song book (argument
 * publicSongBookId). Songs the book already holds (argument songIds) show selected; tapping one of
 * them reports it back, tapping another opens the recommend editor for it.
 */
public abstract class ChooseToPSongsFragment extends BaseFragment {

    /**
     * The public song book the chosen song goes to.
     */
    String songBookId;

    private String[] selectedIds;

    LocalListAdapter adapter;

    private ListView listView;

    @Override
    protected int getFragmentResource() {
        return R.layout.base_song_list;
    }

    @Override
    protected void findViews(View view) {
        super.findViews(view);
        listView = (ListView) view.findViewById(R.id.base_song_list_view);
    }

    @Override
    protected void initParams() {
        super.initParams();
        Bundle args = getArguments();
        if (args != null) {
            songBookId = args.getString("publicSongBookId");
            selectedIds = args.getStringArray("songIds");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new LocalListAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ToPSongsItemClickListener(this));
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        EarDongActionBar actionBar = new EarDongActionBar(getActivity());
        actionBar.setTitleRes(getTitleRes());
        actionBar.setListener(new ToPSongsDialogListener(this));
        return actionBar;
    }

    /**
     * The action-bar title.
     */
    protected abstract int getTitleRes();

    @Override
    public boolean isShowBottomBar() {
        return false;
    }

    /**
     * The songs of the given statuses, in order; null statuses are skipped.
     */
    @SuppressWarnings("rawtypes")
    List<SongInfo> getSongList(List<SongStatus> statuses) {
        List<SongInfo> songs = new ArrayList<SongInfo>();
        if (statuses != null) {
            for (SongStatus status : statuses) {
                if (status != null && status.getSong() != null) {
                    songs.add(status.getSong());
                }
            }
        }
        return songs;
    }

    /**
     * Shows one row per song, marking the songs the public book already holds.
     */
    @SuppressWarnings("rawtypes")
    void loadData(List songs) {
        adapter.clear();
        if (songs != null) {
            List<String> selected = selectedIds != null ? Arrays.asList(selectedIds)
                    : new ArrayList<String>();
            for (Object o : songs) {
                SongInfo song = (SongInfo) o;
                adapter.addItem(new SongListItem(getActivity(), song,
                        selected.contains(song.getPlaySongId())));
            }
        }
        adapter.notifyDataSetChanged();
        if (adapter.getCount() == 0) {
            showNoData();
        }
    }

    void goBack() {
        finish();
    }
}
