/*
 * Base for fragments that show a list of SongStatus entries with one header row. fillListView
 * rebuilds the shared SingerListAdapter: the header from createCategoryItem, then one
 * SongStatusAdapter row per status, all sharing clickMoreListener. Row clicks pass through a
 * PullToRefreshItemListener wrapping CommonMusicItemClickListener, and subclasses decide playback
 * in toPlay and report how many rows precede the songs. findViews must run before initView and the
 * progress methods, and initParams before showEditSongMenu, since each uses what the earlier step
 * assigns. Download registration is held only between onResume and onPause.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.view.View;
import android.widget.ListView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.list.ListItem;
import com.yy.android.yymusic.list.ListItemBase;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshListView;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.ui.bottombar.BottomBarListViewFragment;
import com.yy.ent.whistle.mobile.ui.common.SingleSongHandler;
import com.yy.ent.whistle.mobile.ui.mine.adapter.MusicActionHeaderItem;
import com.yy.ent.whistle.mobile.ui.mine.adapter.song.OnMoreClickListener;
import com.yy.ent.whistle.mobile.ui.mine.adapter.song.SongStatusAdapter;
import com.yy.ent.whistle.mobile.ui.singers.adapter.SingerListAdapter;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共的音乐列表展示，分类： Header：已下载歌曲，管理...共几首，播放全部 Body：歌曲
 */
public abstract class CommonMusicListViewFragment extends BottomBarListViewFragment {

    public static final int REQUEST_CODE_MANAGE_SONGS = 100;

    protected PullToRefreshListView listView;
    public SingerListAdapter adapter;
    protected SingleSongHandler singleSongHandler;

    private View progressBar;

    protected ListItemBase createCategoryItem(List<SongStatus> list) {
        // The header is given the song count, and its listener keeps the same list that
        // fillListView turns into rows.
        MusicActionHeaderItem headerItem = new MusicActionHeaderItem(getActivity(), list.size());
        headerItem.setListener(new CommonMusicFooterListener(this, list));
        return headerItem;
    }

    protected void deleteItem(SongBaseInfo info) {

    }

    /**
     * Any missing link in item, status or song gives false instead of throwing; the song is cast
     * to SongBaseInfo.
     */
    protected boolean existInFile(SongStatusAdapter item) {
        if (item == null) {
            return false;
        }
        SongStatus status = item.getStatus();
        if (status == null) {
            return false;
        }
        SongBaseInfo info = (SongBaseInfo) status.getSong();
        if (info == null) {
            return false;
        }
        return info.existsFile();
    }

    protected void fillListView(List<SongStatus> list) {
        // Reset first so a rebuild never duplicates rows; a null or empty list leaves the adapter
        // with no rows at all, not even the header, and the change is still announced.
        adapter.reset();
        if (list != null && list.size() > 0) {
            // category info
            ListItemBase headerItem = createCategoryItem(list);
            adapter.addItem(headerItem);
            // song items
            for (SongStatus status : list) {
                SongStatusAdapter songAdapter = new SongStatusAdapter(getActivity(), status,
                        clickMoreListener);
                adapter.addItem(songAdapter);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void findViews(View view) {
        listView = (PullToRefreshListView) view.findViewById(R.id.local_music_list_view);
        progressBar = view.findViewById(R.id.progressbar);
    }

    @Override
    protected int getFragmentResource() {
        return R.layout.simple_song_list;
    }

    /**
     * Builds the same song rows as fillListView but without the header and without touching the
     * adapter.
     */
    protected List<ListItem> getSongItems(List<SongStatus> list) {
        List<ListItem> songItems = new ArrayList<ListItem>();
        if (list != null && list.size() > 0) {
            for (SongStatus status : list) {
                SongStatusAdapter adapter = new SongStatusAdapter(getActivity(), status,
                        clickMoreListener);
                songItems.add(adapter);
            }
        }
        return songItems;
    }

    /**
     * Null and empty input both give a new empty list; otherwise each status's song is cast to
     * SongBaseInfo in order, with a null song kept as a null entry.
     */
    protected List<SongBaseInfo> getSongList(List<SongStatus> list) {
        List<SongBaseInfo> songs = null;
        if (CollectionUtils.isEmpty(list)) {
            songs = new ArrayList<SongBaseInfo>(0);
        } else {
            int size = list.size();
            songs = new ArrayList<SongBaseInfo>(size);
            for (int i = 0; i < size; ++i) {
                SongStatus status = list.get(i);
                songs.add((SongBaseInfo) status.getSong());
            }
        }
        return songs;
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void initParams() {
        singleSongHandler = new SingleSongHandler(getBaseActivity(), new CommonMusicPlayerListener(
                this));
    }

    @Override
    protected void initView() {
        adapter = new SingerListAdapter();
        listView.setAdapter(adapter);
        // The click listener is attached through a wrapper that also gets the inner ListView of
        // the pull-to-refresh view.
        com.yy.android.yymusic.pulltorefresh.library.PullToRefreshItemListener actualListener = new com.yy.android.yymusic.pulltorefresh.library.PullToRefreshItemListener(
                new CommonMusicItemClickListener(this), listView.getRefreshableView());
        listView.setOnItemClickListener(actualListener);
    }

    /**
     * Same null chain as existInFile, ending in the song's third-party flag.
     */
    protected boolean isThirdParty(SongStatusAdapter item) {
        if (item == null) {
            return false;
        }
        SongStatus status = item.getStatus();
        if (status == null) {
            return false;
        }
        SongBaseInfo info = (SongBaseInfo) status.getSong();
        if (info == null) {
            return false;
        }
        return info.isThirdParty();
    }

    /**
     * 列表中位于歌曲项之前的头部项数量
     */
    protected abstract int onGetHeaderCountForPlay();

    @Override
    public ListView onGetListView() {
        return listView.getRefreshableView();
    }

    /**
     * Download registration is dropped on pause and taken again on resume, so it only holds while
     * the fragment is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        unRegisterDownload();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerDownload();
    }

    protected void showEditSongMenu(final SongStatus status) {
        singleSongHandler.showSongMenu(status);
    }

    /**
     * A field initializer, so it is set at construction, before any row in fillListView or
     * getSongItems needs it, despite its place among the methods.
     */
    private OnMoreClickListener clickMoreListener = new CommonMusicStatusListener(this);

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    protected void toManageAllSongs(List<SongStatus> list) {
        // Passes the songs unwrapped from their statuses, plus this fragment.
        AppNavigator.manageLocalSongs(getActivity(), this, getSongList(list));
    }

    protected abstract void toPlay(final int clickPosition, final SongStatusAdapter item);
}
