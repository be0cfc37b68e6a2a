/*
 * Builds the My Music home list: a user header, a separator and four entry rows for device,
 * downloaded, recently played and favourite songs. MySongBookHandler receives the same adapter and
 * list view for song-book rows. initParams creates the callbacks, rows and adapter.
 * onActivityCreated creates the count and song-book managers and starts the user-details loader,
 * and onSelected starts the count loaders. Pull-to-refresh is enabled only while a network is
 * available and a user is signed in. It is re-evaluated on resume, network changes, login and
 * logout, and the fragment stays registered with CoreManager from attach to detach.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.auth.LoginClient;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshListView;
import com.yy.android.yymusic.util.NetworkUtils;
import com.yy.ent.whistle.mobile.ui.ProgressView;
import com.yy.ent.whistle.mobile.ui.bottombar.BottomBarListViewFragment;
import com.yy.ent.whistle.mobile.ui.mine.adapter.LocalMusicType;
import com.yy.ent.whistle.mobile.ui.mine.adapter.LocalMusicAdapter;
import com.yy.ent.whistle.mobile.ui.mine.adapter.LocalMusicItem;
import com.yy.ent.whistle.mobile.ui.mine.adapter.MineListAdapter;
import com.yy.ent.whistle.mobile.ui.mine.adapter.SeparatorItem;
import com.yy.ent.whistle.mobile.ui.mine.adapter.UserHeaderItem;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

/**
 * 我的音乐首页
 */
public class MyMusicFragment extends BottomBarListViewFragment implements LoginClient, ProgressView {
    public static final int LOADER_ID_SBK_LIST = 0; // 加载SBK列表
    public static final int LOADER_ID_LOCAL_SONGS = 1; // 加载本地歌曲
    public static final int LOADER_ID_DOWNLOAD_SONGS = 2; // 加载下载的歌曲
    public static final int LOADER_ID_RECENTLY_SONGS = 3; // 加载最近播放的歌曲
    public static final int LOADER_ID_FAVOR_SONGS = 4; // 加载收藏的歌曲
    public static final int LOADER_ID_FAVOR_MV = 5; // 加载收藏的MV

    public static final int LOADER_ID_SYNC_FAVOR_DATA = 6; // 同步收藏数据
    public static final int LOADER_ID_DEL_SBK = 7; //删除创建的SBK
    public static final int LOADER_ID_CREATE_SBK = 8; // 创建SBK
    public static final int LOADER_ID_SYNC_SBK = 9; // 同步SBK数据

    public static final int LOADER_ID_USER_DETAILS = 10; // 加载用户详细数据
    public static final int LOADER_ID_SYNC_USER_DETAILS = 11; // 同步用户详细数据

    CountLoaderManager myMusicManager;
    
    OnLoadDataListener onLoadDataListener;
    AbstractSongBookList mySongBookManager;

    PullToRefreshListView pullListView;
    MineListAdapter adapter;

    private ProgressBar progressBar;

    UserHeaderItem userHeaderItem;
    SeparatorItem blankItem;

    // 本地设备歌曲
    LocalMusicAdapter localItem;
    // 下载歌曲
    LocalMusicAdapter downloadItem;
    // 最近播放歌曲
    LocalMusicAdapter recentlyItem;
    // 收藏歌曲
    LocalMusicAdapter favorItem;

    private ItemCountListener songsCountChangedCallback;
    private LocalMusicClickListener onClickMusicItem;
    private SongBookEmptyCallback onClickUserItemCallback;
    private UserLocalDetailsCallback userDetailsCallback;
    private UserDetailsSyncCallback userDetailsSyncCallback;

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_main_mymusic;
    }

    @Override
    protected void initParams(){
        super.initParams();

        songsCountChangedCallback = new ItemCountListener(this, (byte) 0);

        // Must exist before initSingerItem and the four row adapters below, which take these
        // listeners.
        onClickMusicItem = new LocalMusicClickListener(this, (byte) 0);
        onClickUserItemCallback= new SongBookEmptyCallback(this, (byte) 0);

        // No user id: the loader reads whichever user is current, so the header follows sign-in and sign-out.
        userDetailsCallback = new UserLocalDetailsCallback(this, getActivity(), null);
        userDetailsSyncCallback = new UserDetailsSyncCallback(this, getActivity());

        // Fills userHeaderItem and blankItem, which must be set before they are added to the
        // adapter.
        initSingerItem();

        localItem = new LocalMusicAdapter(getActivity(), new LocalMusicItem(LocalMusicType.LOCAL_MUSIC), onClickMusicItem);
        downloadItem = new LocalMusicAdapter(getActivity(), new LocalMusicItem(LocalMusicType.DOWNLOADED_MUSIC), onClickMusicItem);
        recentlyItem = new LocalMusicAdapter(getActivity(), new LocalMusicItem(LocalMusicType.RECENTLY_MUSIC), onClickMusicItem);
        favorItem = new LocalMusicAdapter(getActivity(), new LocalMusicItem(LocalMusicType.FAVOR_MUSIC), onClickMusicItem);

        // Insertion order is row order: header, separator, then the device, downloaded, recent and
        // favourite entries.
        adapter = new MineListAdapter();
        adapter.addItem(userHeaderItem);
        adapter.addItem(blankItem);
        adapter.addItem(localItem);
        adapter.addItem(downloadItem);
        adapter.addItem(recentlyItem);
        adapter.addItem(favorItem);

        // pullListView comes from findViews, so findViews must have run before initParams.
        pullListView.getRefreshableView().setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Handed to MySongBookHandler in onActivityCreated.
        onLoadDataListener = new MyMusicRefreshListener(this);
    }

    @Override
    protected void findViews(View root) {
        pullListView = (PullToRefreshListView) root.findViewById(R.id.listView);
        progressBar = (ProgressBar) root.findViewById(R.id.my_music_progress);
    }

    @Override
    protected void initView() {
        pullListView.setOnRefreshListener(new PullRefreshListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onSelected and onLogin dereference these managers, so those calls must not come before
        // onActivityCreated.
        myMusicManager = new CountLoaderManager(getActivity(), this, songsCountChangedCallback);
        mySongBookManager = new MySongBookHandler(getActivity(), this, adapter, onLoadDataListener, this, pullListView.getRefreshableView());

        // Started once per activity creation; refreshUserDetails uses a separate sync loader id.
        initLoader(LOADER_ID_USER_DETAILS, null, userDetailsCallback);
    }

    /**
     * 初始化用户数据
     */
    private void initSingerItem() {
        UserInfo user = UserManager.getInstance().currentUser();

        userHeaderItem = new UserHeaderItem(getActivity(), user, onClickUserItemCallback);
        blankItem = new SeparatorItem(getActivity());
    }

    @Override
    public void onSelected(int position) {
        super.onSelected(position);

        // Each selection of this page calls initLoaders on the count manager, which exists only
        // after onActivityCreated.
        myMusicManager.initLoaders();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-checked on each resume because the network or login state may have changed while the
        // fragment was paused.
        applyPullToRefresh();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        CoreManager.register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        CoreManager.unregister(this);
    }

    /**
     * 进入登录界面
     */
    public void onClickLogin() {
        AppNavigator.openLoginScreen(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public ListView onGetListView() {
        // Null before findViews has run.
        return pullListView != null? pullListView.getRefreshableView():null;
    }

    @Override
    public void connectiveWifi() {
        // Wifi, mobile data and no-connection events all just re-evaluate pull-to-refresh.
        applyPullToRefresh();
    }

    @Override
    public void connectiveMobileData() {
        applyPullToRefresh();
    }

    @Override
    public void onLogin(UserInfo loginUser) {
        // A null user is ignored. Otherwise song books reload and the sync loader restarts before
        // the refresh mode is updated.
        if(loginUser != null){
            mySongBookManager.reload();
            myMusicManager.restartSyncLoader();

            applyPullToRefresh();
        }
    }

    @Override
    public void onLogout(boolean exit) {
        // Re-evaluates pull-to-refresh for the new state and hides the progress bar.
        applyPullToRefresh();

        hideProgress();
    }

    @Override
    public void change2NoConnection() {
        applyPullToRefresh();
    }

    /**
     * 网络可用并且已登录时才允许下拉刷新
     */
    private void applyPullToRefresh() {
        // Missing either the network or a signed-in user disables pulling; with both present,
        // pulling is allowed from the top only.
        boolean enabled;
        if (!NetworkUtils.isNetworkAvailable(MyMusicFragment.this.getActivity())
            || !UserManager.getInstance().isLogin()) {
            enabled = false;
        } else {
            enabled = true;
        }
        // Resets scrolling to the top before switching mode.
        pullListView.setScrollY(0);
        if (enabled){
            pullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            pullListView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    @Override
    public void showProgress() {
        // Null before findViews, so the guard keeps early calls harmless.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * 同步数据
     */
    final void refreshUserDetails(){
        // Uses the sync loader id 11, separate from the details loader id 10 started in
        // onActivityCreated.
        restartLoader(true, LOADER_ID_SYNC_USER_DETAILS, null, userDetailsSyncCallback);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The visible hint and the download registration are set here and undone in onStop, which
        // keeps them paired.
        setUserVisibleHint(true);

        registerDownload();
    }

    @Override
    public void onStop() {
        super.onStop();

        setUserVisibleHint(false);

        unRegisterDownload();
    }
}
