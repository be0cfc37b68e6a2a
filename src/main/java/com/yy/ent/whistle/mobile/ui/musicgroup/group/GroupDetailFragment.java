/*
 * Shows one music group: a pull-to-refresh list whose first row is a group header, followed by
 * alternating divider and subject rows for public song books and topics. It also shows a drop-down
 * panel with the creator, the description, member avatars and an exit button. Group info is loaded
 * first, and the list, panel and join state all read the shared uiGroupVo, so it must be set
 * before the header, panel or join/quit methods run. Loader callbacks, the refresh listener, the
 * animation listeners and the menu listener are helper classes given this fragment, and the
 * package-private methods are reachable from them. The page counter and groupName are shared
 * between list loading, header rebuilding and title switching.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.group;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.auth.LoginClient;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.musicgroup.group.client.JoinGroupClient;
import com.yy.android.yymusic.core.musicgroup.group.loader.GroupInfoLoader;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupMember;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupSubjectItem;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupSubjectType;
import com.yy.android.yymusic.core.musicgroup.group.model.SubjectPage;
import com.yy.android.yymusic.core.musicgroup.group.model.UiGroupVo;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshListView;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;
import com.yy.ent.whistle.mobile.ui.bottombar.BottomBarListViewFragment;
import com.yy.ent.whistle.mobile.ui.common.list.DividerAdapter;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.PlainListAdapter;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.TrimmableListAdapter;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item.GroupHeaderAdapter;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item.GroupMemberAdapter;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item.GroupSubjectAdapter;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item.OnGroupClickListener;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item.OnHeaderClickListener;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item.OnJoinClickListener;
import com.yy.ent.whistle.mobile.ui.widget.dialog.MenuItem2;
import com.yy.ent.whistle.mobile.ui.widget.dialog.MenuItemClickListener;
import com.yy.ent.whistle.mobile.ui.widget.dialog.MenuSelectDialog;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.utils.LoginChecker;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click, scroll, subject-row, join, header and menu listener for its own views, so
 * every UI event lands in one of the overrides below.
 */
public class GroupDetailFragment extends BottomBarListViewFragment implements View.OnClickListener,
        AbsListView.OnScrollListener, OnGroupClickListener, OnJoinClickListener, OnHeaderClickListener, MenuItemClickListener {
    /**
     * Also the default action-bar title; onScroll switches between it and groupName depending on
     * how far the list is scrolled.
     */
    private static final String TAG = "音乐圈";
    /**
     * Separate ids keep the subject list, group info and join/exit requests apart in the loader
     * manager, so restarting one does not replace another.
     */
    private static final int LIST_LOADER_ID = 0;
    private static final int GROUP_INFO_LOADER_ID = 1;
    private static final int JOIN_GROUP_LOADER_ID = 2;
    /**
     * Callers must put the group id under this key; if it is absent, getString returns null and
     * onActivityCreated starts no loader at all.
     */
    public static final String KEY_GROUP_ID = "KEY_GROUP_ID";

    private String groupId;
    /**
     * Number of the next subject page to request. It is reset to 1 on login and whenever the
     * header is rebuilt, and createItem sets it to one past the page just received.
     */
    int page = 1;

    PullToRefreshListView pullListView;
    TrimmableListAdapter adapter;
    private PlainListAdapter membersAvatarAdapter;

    private GridView avatarGrid;
    View dropDownLayout;
    private View expandView;
    View loadingView;
    private View translucenceBg;
    private View contentLayout;
    private View emptyView;

    private TextView creatorView;
    private TextView contentView;
    private View createPlayListView;
    private View createTopicView;
    private View avatarGridLayout;
    private View exitGroupView;

    private EarDongActionBar customActionBar;
    /**
     * Registered in findViews and unregistered in onDestroyView. A non-null login resets paging
     * and forces a group-info reload so the joined and owner flags match the new user.
     */
    private LoginClient loginClient = new LoginClient() {
        @Override
        public void onLogin(UserInfo userInfo) {

            if (userInfo != null) {
                page = 1;
                requestHeaderData(true);
            }
        }

        @Override
        public void onLogout(boolean offline) {}
    };

    
    /**
     * All six are loaded once in initParams; only the show and hide animations get listeners.
     */
    private Animation animShowFromTop;
    private Animation animHideToTop;
    private Animation animFadeIn;
    private Animation animFadeOut;
    private Animation animRotate;
    private Animation animRotateReset;

    private LoaderCallbacks<Result2<SubjectPage>> groupDetailFilterDataLoaderCallback =
            new GroupDetailLoaderCallback(this);
    private LoaderCallbacks<Result2<UiGroupVo>> groupInfoFilterDataLoaderCallback = new GroupInfoLoaderCallback(this);

    /**
     * Assigned in onActivityCreated and shared by joinGroup and exitGroup.
     */
    private JoinGroupCallback groupJoinFilterDataLoaderCallback;

    
    /**
     * Filled from uiGroupVo's title in createHeaderItem; while it is empty, onScroll keeps the
     * default title.
     */
    private String groupName;

    /**
     * Latest group info. createHeaderItem, createPullDownView, updateAvatar, updateJoin and
     * updateQuit dereference it, while onCreateCustomActionBar checks it for null.
     */
    UiGroupVo uiGroupVo;
    MenuSelectDialog dialog;

    @Override
    protected void findViews(View root) {
        super.findViews(root);
        // Pairs with the unregister in onDestroyView, so each created view registers the login
        // listener once.
        CoreManager.register(loginClient);
        pullListView = (PullToRefreshListView) root.findViewById(R.id.listView);
        avatarGrid = (GridView) root.findViewById(R.id.avatar_grid);
        dropDownLayout = root.findViewById(R.id.drop_down_layout);
        translucenceBg = root.findViewById(R.id.translucence_bg);
        contentLayout = root.findViewById(R.id.content_layout);
        creatorView = (TextView) root.findViewById(R.id.creator);
        contentView = (TextView) root.findViewById(R.id.group_content);
        createPlayListView = root.findViewById(R.id.create_play_list);
        createTopicView = root.findViewById(R.id.create_topic);
        avatarGridLayout = root.findViewById(R.id.avatar_grid_layout);
        loadingView = root.findViewById(R.id.loading_view);
        emptyView = root.findViewById(R.id.empty_view);
        exitGroupView = root.findViewById(R.id.btn_exit);
    }

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_group_detail;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Needs an arguments bundle; a fragment created without one throws here.
        groupId = getArguments().getString(KEY_GROUP_ID);
        // Loading animations uses getActivity, so this runs only while the fragment is attached.
        initAnimation();
    }

    @Override
    protected void initView() {
        super.initView();
        
        // 发起歌单和话题需要先获取圈子数据才能操作
        createPlayListView.setEnabled(false);
        createTopicView.setEnabled(false);
        membersAvatarAdapter = new PlainListAdapter();
        avatarGrid.setAdapter(membersAvatarAdapter);
        adapter = new TrimmableListAdapter();
        pullListView.setAdapter(adapter);
        // Pull-to-refresh and scrolling both call back into this fragment; the scroll callback
        // drives the title swap.
        pullListView.setOnRefreshListener(new DetailRefreshListener(this));
        pullListView.setOnScrollListener(this);
        avatarGridLayout.setOnClickListener(this);
    }

    @Override
    public boolean isShowBottomBar() {
        return true;
    }

    @Override
    protected boolean shouldHiidoStatistic() {
    	return true;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        groupJoinFilterDataLoaderCallback = new JoinGroupCallback(this);
        // With no group id nothing is requested, and the list stays empty.
        if (!TextUtils.isEmpty(groupId)) {
	        Bundle arg = new Bundle();
	    	arg.putString("groupId", groupId);
	        arg.putString("userId", UserManager.getInstance().getUserId());
	        // String.valueOf turns a null avatar URL into the text "null" rather than leaving the
	        // argument null.
	        arg.putString("userIcon", String.valueOf(UserManager.getInstance().getAvatarUrl()));
	        // Sends the same argument keys that requestHeaderData uses, so both paths feed
	        // groupInfoFilterDataLoaderCallback the same data.
	        initLoader(GROUP_INFO_LOADER_ID, arg, groupInfoFilterDataLoaderCallback);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_expand:
            // The backdrop's click listener is attached only in createPullDownView, so tapping it
            // does nothing until group data has arrived.
            case R.id.translucence_bg:
                dropDownToggle();
                break;
            case R.id.btn_exit:
                exitGroup();
                break;

            case R.id.create_play_list:
                // Both create actions go through LoginChecker first; if the user is not logged in,
                // nothing is opened here.
                if (LoginChecker.checkLogin(getActivity())) {
                	// Casting null selects this overload and opens the song-book editor without an
                	// existing song book.
                	AppNavigator.editPublicSongBook(getBaseActivity(), groupId, (SongBookInfo)null);
                }
                break;

            case R.id.create_topic:
                if (LoginChecker.checkLogin(getActivity())) {
                    AppNavigator.openCreateTopic(getBaseActivity(), groupId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
		customActionBar = new EarDongActionBar(getActivity());
        expandView = customActionBar.getRightButton();
        customActionBar.setRightEnabled(true);
        customActionBar.setTitleText(TAG);
        customActionBar.setMoreIcon(R.drawable.music_group_add_icon, R.string.create);
        // uiGroupVo may still be null when the bar is built; the right button is then hidden, and
        // showBottomView and dismissBottomView adjust it later.
        if (uiGroupVo != null && (uiGroupVo.isJoined() || uiGroupVo.isMine())) {
            customActionBar.getRightButton().setVisibility(View.VISIBLE);
        } else {
        	customActionBar.getRightButton().setVisibility(View.GONE);
        }
        customActionBar.setListener(new DetailMenuClickListener(this));
        return customActionBar;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CoreManager.unregister(loginClient);
    }

    @Override
    public ListView onGetListView() {
        // The base class receives the inner ListView of the pull-to-refresh wrapper, not the
        // wrapper itself.
        return pullListView.getRefreshableView();
    }

    @Override
    public void onHeaderClick() {
        dropDownToggle();
    }

    @Override
    public void onItemClick(GroupSubjectItem model) {
        if (model != null) {
            // Only public song books and topics open a page. Each logs a statistics event with the
            // source id before navigating, and other subject types are ignored.
            if (GroupSubjectType.PUBLICSONGBOOK == model.getSubjectType()) {
            	//公共歌单页面点击
            	Map<String, String> map = new HashMap<String, String>(1);
        		map.put("id", model.getSourceId());
            	ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(), "PublicSbkPageView", "FromGroup", map);
                AppNavigator.openPublicSongBook(getBaseActivity(), model.getSourceId());
            } else if (GroupSubjectType.TOPIC == model.getSubjectType()) {
            	Map<String, String> map = new HashMap<String, String>(1);
        		map.put("id", model.getSourceId());
        		ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(), "TopicPageView", "FromGroup", map);
                AppNavigator.openTopic((Activity) getBaseActivity(), model.getSourceId());
            }
        }
    }

    @Override
    public void onJoinedBtnClick() {
        joinGroup();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the panel is visible, Back closes it and is consumed. Otherwise false is returned
        // so the host handles Back.
        if (keyCode == KeyEvent.KEYCODE_BACK && dropDownLayout.getVisibility() == View.VISIBLE) {
            dropDownToggle();
            return true;
        }
        return false;
    }

    @Override
    public void onMenuClick(MenuItem2 item) {
        // Id 0 matches the public song-book entry from createMenuItemList; every other id,
        // including 1, opens topic creation.
        if (item.getId() == 0) {
            if (LoginChecker.checkLogin(getActivity())) {
                AppNavigator.editPublicSongBook(getBaseActivity(), groupId, (SongBookInfo)null);
            }
        } else {
            if (LoginChecker.checkLogin(getActivity())) {
                AppNavigator.openCreateTopic(getBaseActivity(), groupId);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // Clears the status overlay, then forces a group-info reload instead of relying on cached
        // loader data.
        hideStatus();
        requestHeaderData(true);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        Logger2.debug(GroupDetailFragment.class, "firstVisibleItem == " + firstVisibleItem);
        // Positions 0 and 1 count as the header still being on screen. For example,
        // firstVisibleItem 3 with groupName set switches the title to groupName. The equals checks
        // avoid setting the same title on every scroll callback.
        if (firstVisibleItem <= 1 && !TAG.equals(customActionBar.getCenterTitle())) {
            customActionBar.setCenterTitle(TAG);
        } else if (firstVisibleItem > 1 && !TextUtils.isEmpty(groupName) && !groupName.equals(customActionBar.getCenterTitle())) {
            customActionBar.setCenterTitle(groupName);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Clears every row before adding the header, so subject rows shown earlier are dropped until
     * the list is loaded again from its first page. Also caches the title used by onScroll.
     */
    void createHeaderItem() {
        adapter.clearItems();
        page = 1;
        GroupHeaderAdapter headerItem = new GroupHeaderAdapter(getActivity(), uiGroupVo);
        headerItem.setHeaderListener(this);
        headerItem.setJoinListener(this);
        groupName = uiGroupVo.getTitle();
        adapter.addItem(headerItem);
        adapter.notifyDataSetChanged();
    }

    void requestHeaderData(boolean fromUser) {
        // A user-triggered call always reloads. Otherwise it reloads only when the list loader
        // holds no data, and the restart is always forced.
        if (fromUser || !haveDataInLoader(getLoaderManager().getLoader(LIST_LOADER_ID))) {
            Bundle args = new Bundle();
            args.putString("groupId", groupId);
            args.putString("userId", UserManager.getInstance().getUserId());
            args.putString("userIcon", String.valueOf(UserManager.getInstance().getAvatarUrl()));
            restartLoader(true, GROUP_INFO_LOADER_ID, args, groupInfoFilterDataLoaderCallback);
        }
    }

    /**
     * The ids 0 and 1 given here are what onMenuClick branches on.
     */
    List<MenuItem2> createMenuItemList() {
        List<MenuItem2> list = new ArrayList<MenuItem2>();
        MenuItem2 item = new MenuItem2();
        item.setId(0);
        item.setIconRes(R.drawable.menu_select_item_public_playlist);
        item.setText("公共歌单");
        list.add(item);
        item = new MenuItem2();
        item.setId(1);
        item.setIconRes(R.drawable.menu_select_item_topic);
        item.setText("话题");
        list.add(item);
        return list;
    }

    void requestListData(boolean fromUser) {
        // fromUser is passed on to restartLoader, unlike requestHeaderData, which always forces
        // the restart.
        if (fromUser || !haveDataInLoader(getLoaderManager().getLoader(LIST_LOADER_ID))) {
            Bundle arg = new Bundle();
            arg.putInt("page", page);
            arg.putString("groupId", groupId);
            restartLoader(fromUser, LIST_LOADER_ID, arg, groupDetailFilterDataLoaderCallback);
        }
    }

    void createItem(SubjectPage result) {
        if (result != null) {
            // The value from getTotal is used as the number of the page just delivered, and it
            // drives both trimming and the next page.
            int nextPage = result.getTotal();
            List<GroupSubjectItem> models = result.getFeeds();
            if (models != null && models.size() > 0) {
                if (nextPage == 1) {
                    // On page 1 only the header row is kept, so a refresh replaces the earlier
                    // subject rows instead of appending duplicates.
                    adapter.keepFirstItem();
                }
                dismissEmptyView();
                for (GroupSubjectItem model : models) {
                    // Each subject is preceded by a divider. Page 1 with 10 feeds gives 1 header +
                    // 10 dividers + 10 subjects = 21 rows, and page becomes 2.
                    createDividerItem();
                    GroupSubjectAdapter item = new GroupSubjectAdapter(getActivity(),
                            1, model);
                    item.setListener(this);
                    adapter.addItem(item);
                }
                page = nextPage + 1;
                adapter.notifyDataSetChanged();
            } else {
                // An empty page shows the empty view but keeps existing rows and the current page
                // number; a null result changes neither.
                showEmptyView();
            }
        }
        // Runs for every outcome, including a null result, so the loading status and the pull
        // indicator always stop.
        hideStatus();
        pullListView.onRefreshComplete();
    }

    private void dismissEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    private void createDividerItem() {
        DividerAdapter item = DividerAdapter.create(getActivity(), 2);
        adapter.addItem(item);
    }

    /**
     * The create buttons disabled in initView are enabled and wired only here, once group data
     * exists.
     */
    void createPullDownView() {
        translucenceBg.setOnClickListener(this);
        createPlayListView.setOnClickListener(this);
        createTopicView.setOnClickListener(this);
        // The creator nickname is inserted into a format string taken from resources.
        creatorView.setText(String.format(getResources().getString(R.string.music_group_item_creator),
                                          uiGroupVo.getCreatorNick()));
        contentView.setText(uiGroupVo.getDescription());
        // Clears the avatars first; initPullDownView then refills them or hides the grid.
        membersAvatarAdapter.clearItems();
        createPlayListView.setEnabled(true);
        createTopicView.setEnabled(true);
        initPullDownView();
    }

    private void initAnimation() {
        animShowFromTop = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_show_from_top);
        animHideToTop = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_hide_to_top);
        animFadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_in);
        animFadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_out);
        animRotate = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_toggle_menu_rotate);
        animRotateReset = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_toggle_menu_rotate_reset);
        animShowFromTop.setAnimationListener(new ShowDropDownAnimListener(this));
        animHideToTop.setAnimationListener(new HideDropDownAnimListener(this));
    }

    private void dropDownToggle() {
        if (dropDownLayout.getVisibility() == View.VISIBLE) {
            closeDropDownWindow();
        } else {
            openDropDownWindow();
        }
    }

    private void openDropDownWindow() {
        // Any running animation is cleared first, so a quick second toggle starts from the
        // beginning instead of overlapping.
        contentLayout.clearAnimation();
        translucenceBg.clearAnimation();
        // Opening makes the layout visible before animating. closeDropDownWindow does not change
        // visibility itself, so dropDownToggle and onKeyDown keep seeing VISIBLE until something
        // else hides it.
        dropDownLayout.setVisibility(View.VISIBLE);
        contentLayout.startAnimation(animShowFromTop);
        translucenceBg.startAnimation(animFadeIn);
    }

    private void closeDropDownWindow() {
        contentLayout.clearAnimation();
        translucenceBg.clearAnimation();
        contentLayout.startAnimation(animHideToTop);
        translucenceBg.startAnimation(animFadeOut);
    }

    /**
     * Rebuilds the grid from scratch on every call, so repeated calls never duplicate avatars.
     */
    private void initUserAvatar(List<GroupMember> users) {
        membersAvatarAdapter.clearItems();
        for (GroupMember user : users) {
            GroupMemberAdapter item = new GroupMemberAdapter(getActivity(), user);
            membersAvatarAdapter.addItem(item);
        }
        membersAvatarAdapter.notifyDataSetChanged();
    }

    private void initPullDownView() {
        List<GroupMember> users = uiGroupVo.getUiMembersVos();
        // A null or empty member list hides the whole avatar section rather than showing an empty
        // grid.
        if (users != null && users.size() > 0) {
            avatarGridLayout.setVisibility(View.VISIBLE);
            initUserAvatar(users);
        } else {
            avatarGridLayout.setVisibility(View.GONE);
        }
        // The exit button and its listener are tied to the joined flag, so a hidden button carries
        // no click handler.
        if (uiGroupVo.isJoined()) {
            exitGroupView.setVisibility(View.VISIBLE);
            exitGroupView.setOnClickListener(this);
        } else {
            exitGroupView.setVisibility(View.GONE);
            exitGroupView.setOnClickListener(null);
        }
    }

    void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
        pullListView.setVisibility(View.GONE);
    }

    /**
     * 展出内容, 同时Hide占锈
     */
    void showMainView() {
        // The list appears at once, while the loading view is handed to LoadingHideRunnable after
        // a 300 ms delay.
        loadingView.postDelayed(new LoadingHideRunnable(this), 300);
        pullListView.setVisibility(View.VISIBLE);
    }

    private void joinGroup() {
        Bundle args = new Bundle();
        args.putString("groupId", groupId);
        // Join and exit share JOIN_GROUP_LOADER_ID and differ only in value: 0 here, 1 in
        // exitGroup.
        args.putInt("value", 0);
        restartLoader(true, JOIN_GROUP_LOADER_ID, args, groupJoinFilterDataLoaderCallback);
    }

    private void exitGroup() {
        Bundle args = new Bundle();
        args.putString("groupId", groupId);
        args.putInt("value", 1);
        restartLoader(true, JOIN_GROUP_LOADER_ID, args, groupJoinFilterDataLoaderCallback);
    }

    private GroupMember createCurrentUiMemberVo(String avatarUrl, String nickName) {
        GroupMember vo = new GroupMember();
        vo.setAvatarUrl(avatarUrl);
        vo.setName(nickName);
        return vo;
    }
    
    /**
     * Adjusts the cached member list for the current user. On join it inserts an entry at the
     * front when none was found, or creates a one-element list when there were no members. On
     * leave it removes the found entry. It then stores the list and redraws the panel.
     */
    private void updateAvatar(boolean join) {
        String uid = UserManager.getInstance().getUserId();
        List<GroupMember> users = uiGroupVo.getUiMembersVos();
        String avatarUrl = UserManager.getInstance().getAvatarUrl();
        GroupMember selfVo = null;
        if (users != null && users.size() > 0) {
            for (GroupMember userVo : users) {
                String uidStr = userVo.getAvatarUrl();
                if (!TextUtils.isEmpty(uidStr) && uidStr.equals(uid)) {
                    selfVo = userVo;
                }
            }
            if (join) {
                if (selfVo == null) {
                    users.add(0, createCurrentUiMemberVo(uid, avatarUrl));
                }
            } else {
                if (selfVo != null) {
                    users.remove(selfVo);
                }
            }
        } else {
            if (join) {
                users = new ArrayList<GroupMember>();
                users.add(createCurrentUiMemberVo(uid, avatarUrl));
            }
        }
        // Each call adds at most one entry, so dropping a single last entry is enough to keep the
        // list at the display cap.
        if (users != null && users.size() > GroupInfoLoader.MAX_SHOWN_MEMBERS) {
            users.remove(users.size() - 1);
        }
        uiGroupVo.setUiMembersVos(users);
        initPullDownView();
    }

    /**
     * On success it notifies JoinGroupClient listeners, shows the exit button, marks the group
     * joined, refreshes the avatars, shows the create button and redraws the list so the header
     * reflects the new state. On failure it only shows a toast.
     */
    void updateJoin(boolean join) {
        if (join) {
            CoreManager.invokeClients(JoinGroupClient.class, "onGroupJoined");
            exitGroupView.setVisibility(View.VISIBLE);
            exitGroupView.setOnClickListener(this);
            uiGroupVo.setJoined(true);
            updateAvatar(true);
            showBottomView();
            adapter.notifyDataSetChanged();
            toast(R.string.music_group_join_success_tip);
        } else {
            toast(R.string.music_group_join_failth_tip);
        }
    }

    /**
     * Mirrors updateJoin with the opposite state: on success it hides the exit button, clears the
     * joined flag, removes the user's avatar entry and hides the create button.
     */
    void updateQuit(boolean quit) {
        if (quit) {
            CoreManager.invokeClients(JoinGroupClient.class, "onGroupJoined");
            exitGroupView.setVisibility(View.GONE);
            exitGroupView.setOnClickListener(null);
            uiGroupVo.setJoined(false);
            updateAvatar(false);
            dismissBottomView();
            adapter.notifyDataSetChanged();
            toast(R.string.music_group_exit_success_tip);
        } else {
            toast(R.string.music_group_exit_failth_tip);
        }
    }

    /**
     * Shows the right action-bar button set up in onCreateCustomActionBar; dismissBottomView hides
     * the same button.
     */
    void showBottomView() {
        customActionBar.getRightButton().setVisibility(View.VISIBLE);
    }

    private void dismissBottomView() {
    	customActionBar.getRightButton().setVisibility(View.GONE);
    }
}
