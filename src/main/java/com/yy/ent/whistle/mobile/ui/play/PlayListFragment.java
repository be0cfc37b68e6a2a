/*
 * Shows the play service's current song list, highlights the song at the play-list position, and
 * starts playback at a row when it is tapped. On activity creation it builds the adapter, binds
 * the play service and registers a PlayListReceiver. The list is first filled in
 * onServiceConnected and is later rebuilt or re-highlighted as broadcasts arrive, and onDestroy
 * undoes the registration and the binding. Service access goes through the static
 * PlayServiceController reference, which is checked for null before use.
 */
package com.yy.ent.whistle.mobile.ui.play;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.service.ContextHolder;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.BaseFragment;

import java.util.List;

public class PlayListFragment extends BaseFragment implements ServiceConnection, ItemClickListener {

    private ListView mListView;

    private PlayListAdapter mAdapter;

    /**
     * Token returned by bindPlayService and needed to unbind in onDestroy.
     */
    private ContextHolder mPlayServiceToken;

    /**
     * Created with the fragment so the same instance is registered in onActivityCreated and
     * unregistered in onDestroy.
     */
    private PlayListReceiver mReceiver = new PlayListReceiver(this);

    /**
     * Needs mListView, so it can only run after onCreateView has inflated the layout.
     */
    private void init() {
        mAdapter = new PlayListAdapter();
        mListView.setAdapter(mAdapter);
    }

    private void scrollToCurrentListItem() {
        if (PlayServiceController.playService != null) {
            PlayListInfo playListInfo = PlayServiceController.playService.getCurPlayListInfo();
            // The bounds check against the adapter avoids selecting a row the list does not hold,
            // for example when the service's list has changed but the adapter has not been
            // refilled.
            if (playListInfo != null && playListInfo.getPosition() >= 0 &&
                    playListInfo.getPosition() < mAdapter.getCount()) {
                int pos = playListInfo.getPosition();
                // Selects one row above the current song so that song is not pinned to the top
                // edge; position 0 stays at 0, and position 7 scrolls to row 6.
                mListView.setSelection(Math.max(pos - 1, 0));
            }
        }
    }

    @Override
    public void setPosition(int position) {

    }

    /**
     * Scrolls to the current song each time this fragment is reported as selected.
     */
    @Override
    public void onSelected(int position) {
        scrollToCurrentListItem();
    }

    @Override
    public void onUnSelected(int position) {

    }

    @Override
    public void onPageScrollComplete(int position) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_play_list, container, false);
        // The inflated layout's root view is itself the ListView.
        mListView = (ListView) root;
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        // Binding follows init so the adapter exists by the time onServiceConnected fills it.
        mPlayServiceToken = PlayServiceController.bindPlayService(getActivity(), this);
        PlayServiceController.registerReceiver3(getActivity(), mReceiver);
    }

    @Override
    public void onDestroy() {
        // Teardown runs in the reverse order of setup: the receiver is unregistered, then the
        // service is unbound.
        PlayServiceController.unregisterReceiver2(getActivity(), mReceiver);
        PlayServiceController.unbindPlayService(mPlayServiceToken);
        super.onDestroy();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The adapter stays empty until the service connects; this is the first fill.
        updatePlayList();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /**
     * Rebuilds the whole list from scratch: it clears the rows, wraps each SongInfo in a
     * PlayListItem that reports clicks to this fragment, notifies the list and then re-applies the
     * highlight. No service, or a null or empty song list, leaves zero rows.
     */
    final void updatePlayList() {
        Logger2.info(this, "updatePlayList");
        mAdapter.clearItems();
        if (PlayServiceController.playService != null) {
            List<SongInfo> songs = PlayServiceController.playService.getSongList();
            if (!CollectionUtils.isEmpty(songs)) {
                for (int i = 0, count = songs.size(); i < count; i++) {
                    PlayListItem item = new PlayListItem(getActivity(), songs.get(i));
                    item.setItemClickListener(this);
                    mAdapter.addItem(item);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        updatePlayingHighlight();
    }

    /**
     * Sets the playing flag on the first selected row only and invalidates the list. If no row is
     * selected, nothing changes.
     */
    final void updatePlayState(boolean playing) {
        if (PlayServiceController.playService == null) {
            return;
        }
        for (int i = 0, count = mAdapter.getCount(); i < count; i++) {
            PlayListItem item = (PlayListItem) mAdapter.getListItem(i);
            if (item.isSelected()) {
                item.setPlaying(playing);
                mAdapter.notifyDataSetInvalidated();
                return;
            }
        }
    }

    /**
     * Marks the row at the play-list position as selected, and as playing only while the service
     * is playing, and clears both flags on every other row. A missing or out-of-range position
     * returns early without touching any row, so the previous highlight remains.
     */
    final void updatePlayingHighlight() {
        Logger2.info(this, "updatePlayingHighlight");
        if (PlayServiceController.playService == null) {
            return;
        }
        PlayListInfo playListInfo = PlayServiceController.playService.getCurPlayListInfo();
        if (playListInfo == null || playListInfo.getPosition() < 0 ||
                playListInfo.getPosition() >= mAdapter.getCount()) {
            return;
        }
        PlayListItem item;
        for (int i = 0, count = mAdapter.getCount(); i < count; i++) {
            item = (PlayListItem) mAdapter.getListItem(i);
            // With position 3 in a 6-row list, only i == 3 gets highlight true, and its playing
            // flag follows isPlaying.
            boolean highlight = i == playListInfo.getPosition();
            boolean playing = highlight && PlayServiceController.isPlaying();
            if (item != null) {
                item.setSelected(highlight);
                item.setPlaying(playing);
            } else {
                item.setSelected(false);
                item.setPlaying(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        if (PlayServiceController.playService != null) {
            if (PlayServiceController.playService.getCurPlayListInfo() != null) {
                // This runs before playAt, so the flag is already false when playback at the
                // tapped position begins.
                PlayServiceController.playService.getCurPlayListInfo().setShouldReloadPlayList(false);
            }
            // The row index matches the song's index in getSongList, because rows are added in
            // that order.
            PlayServiceController.playAt(position);
        }
    }

    @Override
    public void onStart() {
        Logger2.info(this, "onStart");
        super.onStart();
    }

    @Override
    public void onResume() {
        Logger2.info(this, "onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        Logger2.info(this, "onPause");
        super.onPause();
    }

    @Override
    public void onStop() {
        Logger2.info(this, "onStop");
        super.onStop();
    }
}
