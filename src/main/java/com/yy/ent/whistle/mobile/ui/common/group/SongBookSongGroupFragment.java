/*
 * Shows a user song book as a header item followed by its songs, and lets the user play, download,
 * favor, share, view, edit or delete it and add or remove songs. onActivityCreated starts the
 * details load. fillSongBookDetails stores the book, its songs and its type, then rebuilds the
 * list and the action bar. Favor, delete and remove-song each restart their own loader id with
 * their own callback; favor and remove pass the book id under BUNDLE_KEY_SBK_ID. songBookType sets
 * the owner features: type 1 (isCreatedByMe) gets the edit menu, the add button and the owner song
 * menu, while updateUiAfterFavor switches it between 2 and 0.
 */
package com.yy.ent.whistle.mobile.ui.common.group;

import android.os.Bundle;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.auth.LoginClient;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.list.ListItem;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.ui.albums.AddSongFooterAdapter;
import com.yy.ent.whistle.mobile.ui.common.CustomActionBarMenu;
import com.yy.ent.whistle.mobile.ui.common.MenuActionListener;
import com.yy.ent.whistle.mobile.ui.common.MenuItem2;
import com.yy.ent.whistle.mobile.ui.common.SingleSongHandler;
import com.yy.ent.whistle.mobile.ui.common.group.header.BaseSongItem;
import com.yy.ent.whistle.mobile.ui.common.group.header.SongBookItem;
import com.yy.ent.whistle.mobile.ui.mine.adapter.song.SongStatusAdapter;
import com.yy.ent.whistle.mobile.ui.widget.dialog.MenuItemClickListener;
import com.yy.ent.whistle.mobile.ui.widget.dialog.MenuSelectDialog;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;
import com.yy.ent.whistle.mobile.widget.SongMenuOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义歌单
 */
public class SongBookSongGroupFragment extends SongsWithHeaderFragment implements
        LoginClient {

    /**
     * Bundle key for the song book id, used in both the favor and the remove-song loader
     * arguments.
     */
    public static final String BUNDLE_KEY_SBK_ID = "songBookId";
    /** 收藏歌单的操作标记 */
    public static final String BUNDLE_KEY_OPERATION = "operation";

    /**
     * Ids of the options menu items; SongBookOptionsListener switches on these same values.
     */
    private static final int VIEW_SONG_BOOK = 0;
    private static final int SHARE_SONG_BOOK = 1;
    private static final int EDIT_SONG_BOOK = 2;
    private static final int DELETE_SONG_BOOK = 3;

    /** 显示添加dialog */
    public static final String SHOW_DIALOG = "first_show_dialog";

    /**
     * Each action has its own loader id, so the list, favor, delete and remove-song loads are kept
     * apart.
     */
    public static final int LIST_LOADER_ID = 0;
    public static final int FAVOR_LOADER_ID = 1;
    public static final int DEL_LOADER_ID = 2;
    public static final int REMOVE_SONG_LOADER_ID = 3;

    /**
     * Built once per fragment and passed to every start of their loader; the byte argument is the
     * same in all three.
     */
    private SongBookDetailsCallback sbkLoaderCallback = new SongBookDetailsCallback(this, (byte) 0);

    private SongBookFavorCallback sbkFavorLoaderCallback = new SongBookFavorCallback(this, (byte) 0);

    private SongBookDeleteCallback delLoaderCallback = new SongBookDeleteCallback(this, (byte) 0);

    /**
     * Stays null until initParams runs, and removeSongFromSbk passes it to restartLoader.
     */
    private SongBookRemoveSongCallback removeSongLoaderCallback;

    /**
     * Created in onCreateCustomActionBar; prepareRightActionBar and fillSongBookDetails
     * dereference it.
     */
    EarDongActionBar customActionBar;

    /**
     * The last loaded song book, which stays null until fillSongBookDetails runs; share checks for
     * that.
     */
    SongBookInfo songBook;

    /**
     * Set from the loaded favor state. 1 counts as the user's own book, and updateUiAfterFavor
     * sets 2 after favoring and 0 after unfavoring.
     */
    protected int songBookType;

    /**
     * Songs of the loaded book, read by getAllSongIds, getSbkSongs and isEmptyData; these handle
     * it being null.
     */
    private List<SongStatus> songs;

    /**
     * Options popup of the custom bar. It starts with the view and share items, and
     * prepareRightActionBar swaps in the edit items for a type 1 book.
     */
    private CustomActionBarMenu menu;

    /** 编辑 添加歌曲的入口 **/
    public static final int MENU_TAG_SEARCH_SONGS = 0;
    /**
     * SongBookItemMenuListener tests only for the search id, so this item and any other id open
     * the my-music chooser.
     */
    public static final int MENU_TAG_MY_SONGS = 1;

    /**
     * Created on the first showAddSongMenu and reused afterwards.
     */
    private MenuSelectDialog addSongMenu;

    /** 添加歌曲菜单的点击响应 **/
    private MenuItemClickListener menuClickListener = new SongBookItemMenuListener(
            this);

    @Override
    protected void initParams() {
        super.initParams();
        // The base initParams runs first and reads songGroupId from the arguments before this
        // callback is built.
        removeSongLoaderCallback = new SongBookRemoveSongCallback(this, (byte) 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the details load under LIST_LOADER_ID; reloadData restarts that same id with the
        // same callback.
        initLoader(LIST_LOADER_ID, null, sbkLoaderCallback);
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        // Replaces the base bar so that this screen gets the more icon, SongBookBarListener and
        // the options menu; the bar is kept in customActionBar for later changes.
        customActionBar = new EarDongActionBar(getActivity());
        customActionBar.setTitleText(getActionTitle());
        customActionBar.setMoreIcon(R.drawable.actionbar_more);
        customActionBar.setListener(new SongBookBarListener(this));
        // The popup starts with the view items; prepareRightActionBar may replace them once the
        // type is known.
        menu = new CustomActionBarMenu(customActionBar, getActivity(),
                getViewOptionItems(), onCreateOptionsListener());
        return customActionBar;
    }

    private MenuActionListener onCreateOptionsListener() {
        return new SongBookOptionsListener(this);
    }

    private List<MenuItem2> getEditOptionItems() {
        // Owner items in popup order: edit, delete, share. The list grows past the capacity of 1
        // it is given.
        List<MenuItem2> items = new ArrayList<MenuItem2>(1);
        items.add(new MenuItem2(R.drawable.action_bar_edit, R.string.edit_song_book,
                EDIT_SONG_BOOK));
        items.add(new MenuItem2(R.drawable.actionbar_menu_delete, R.string.delete_song_book,
                DELETE_SONG_BOOK));
        items.add(new MenuItem2(R.drawable.menu_share_icon, R.string.share_song_book,
                SHARE_SONG_BOOK));
        return items;
    }

    /**
     * Items for books the user does not own: view and share.
     */
    private List<MenuItem2> getViewOptionItems() {
        List<MenuItem2> items = new ArrayList<MenuItem2>(1);
        items.add(new MenuItem2(R.drawable.actionbar_menu_info, R.string.view_song_book,
                VIEW_SONG_BOOK));
        items.add(new MenuItem2(R.drawable.menu_share_icon, R.string.share_song_book,
                SHARE_SONG_BOOK));
        return items;
    }

    /** The bar that already holds the add button, so that it gets one button only. */
    private EarDongActionBar barWithAddButton;

    /**
     * Called from onResume and from each fillSongBookDetails, and acts only for type 1 books.
     * barWithAddButton stops the add button from being added twice to the same bar, for example
     * once after a load and again on resume. A newly created bar does not match it, so that bar
     * gets its own button.
     */
    private void prepareRightActionBar() {
        if (isCreatedByMe()) {
            menu.setItems(getEditOptionItems());
            if (barWithAddButton != customActionBar) {
                customActionBar.addActionButton(R.drawable.music_group_add_icon, R.string.dialog_title_add_songs);
                barWithAddButton = customActionBar;
            }
        }
    }

    @Override
    protected String getActionTitle() {
        return getString(R.string.song_book);
    }

    @Override
    protected int getSongGroupType() {
        return PlayListInfo.TYPE_SONGBOOK;
    }

    /**
     * The song book header sits at position 0, before the songs (fillSongBookDetails).
     */
    @Override
    protected int onGetHeaderCountForPlay() {
        return 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the owner menu and add button again on each resume, using whatever songBookType
        // was last loaded.
        prepareRightActionBar();
    }

    @Override
    protected boolean shouldHiidoStatistic() {
        return true;
    }

    private boolean isCreatedByMe() {
        // Only type 1 counts as owned. Types 0 and 2 from updateUiAfterFavor do not.
        return songBookType == 1;
    }

    @Override
    protected void showOptionsMenu() {
        // Keeps a second tap on the more button from reopening a popup that is already showing.
        if (!menu.isShowing()) {
            menu.showAtTopRight();
        }
    }

    @Override
    protected void reloadData(boolean showLoading) {
        // Restarts the details load under LIST_LOADER_ID, so a login or a retry fetches the book
        // again.
        restartLoader(true, LIST_LOADER_ID, null, sbkLoaderCallback);
    }

    private List<ListItem> createSongItems(List<SongStatus> songsList) {
        // A null or empty list yields an empty item list without calling getSongItems.
        return CollectionUtils.isEmpty(songsList) ? new ArrayList<ListItem>(
                0) : getSongItems(songsList);
    }

    @Override
    protected void deleteItem(SongBaseInfo song) {
        // Removing a row from a song book goes through the remove-song loader.
        removeSongFromSbk(song);
    }

    @Override
    protected void toPlay(int position, SongStatusAdapter songAdapter) {
        super.toPlay(position, songAdapter);
        // Reports the tapped song's status from the adapter; a null adapter reports with an empty
        // song id.
        reportPlayStatistic(songAdapter == null ? null : songAdapter.getStatus());
    }

    @Override
    protected void playAll(List<SongStatus> songList) {
        super.playAll(songList);
        // The base class already handles an empty list with a toast, so the statistic is sent only
        // when there is a first song to report.
        if (songList != null && !songList.isEmpty()) {
            reportPlayStatistic(songList.get(0));
        }
    }

    /**
     * 用在 播放每首歌和播放全部歌曲上
     */
    private void reportPlayStatistic(SongStatus song) {
        // A missing song or missing song info gives "", so the params always carry an id key.
        String songId = song != null && song.getSong() != null ? song.getSong()
                .getPlaySongId() : "";
        Map<String, String> params = new HashMap<String, String>(2);
        params.put("id", songId);
        params.put("songBookId", songGroupId);
        // The play is logged for the current uid under event MusicPlay and label PrivateSongBook,
        // with the song id and songBookId.
        ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
                UserManager.getInstance().getUid(),
                "MusicPlay",
                "PrivateSongBook", params);
    }

    final void showAddSongMenu() {
        // The dialog is built once with the search and my-songs items and then only shown again.
        if (addSongMenu == null) {
            addSongMenu = new MenuSelectDialog(getActivity(), createMenuItemList(),
                    menuClickListener, true, new SongBookMenuListener(this));
        }
        addSongMenu.show();
    }

    private List<com.yy.ent.whistle.mobile.ui.widget.dialog.MenuItem2> createMenuItemList() {
        // Uses the dialog package's MenuItem2, which is a different type from the imported options
        // MenuItem2, hence the full names.
        List<com.yy.ent.whistle.mobile.ui.widget.dialog.MenuItem2> items = new ArrayList<com.yy.ent.whistle.mobile.ui.widget.dialog.MenuItem2>();
        com.yy.ent.whistle.mobile.ui.widget.dialog.MenuItem2 searchItem = new com.yy.ent.whistle.mobile.ui.widget.dialog.MenuItem2();
        searchItem.setId(MENU_TAG_SEARCH_SONGS);
        searchItem.setIconRes(R.drawable.menu_select_item_search_songs);
        searchItem.setText(getString(R.string.action_search));
        items.add(searchItem);
        com.yy.ent.whistle.mobile.ui.widget.dialog.MenuItem2 favItem = new com.yy.ent.whistle.mobile.ui.widget.dialog.MenuItem2();
        favItem.setId(MENU_TAG_MY_SONGS);
        favItem.setIconRes(R.drawable.menu_select_item_my_songs);
        favItem.setText(getString(R.string.my_songs));
        items.add(favItem);
        return items;
    }

    private void removeSongFromSbk(SongBaseInfo song) {
        Bundle args = new Bundle(2);
        args.putString(BUNDLE_KEY_SBK_ID, songGroupId);
        // Passes the song as a Serializable under "song", next to the book id, for the remove-song
        // loader.
        args.putSerializable("song", song);
        restartLoader(true, REMOVE_SONG_LOADER_ID, args, removeSongLoaderCallback);
    }

    @Override
    protected BaseSongItem createSongGroupHeader(Object object, List<SongStatus> songsList) {
        // showBlank passes null here while loading; casting null is allowed, so the header is
        // built with no book.
        SongBookInfo sbk = (SongBookInfo) object;
        // songsList is captured by SongBookActionListener, so play-all and download-all act on the
        // list given here.
        return new SongBookItem(getActivity(), sbk, songBookType,
                new SongBookActionListener(this, songsList));
    }

    @Override
    protected void showEditSongMenu(SongStatus song) {
        // The menu options and the song type are set on the handler before the base menu opens;
        // type 1 books get SongMenuOptions(true).
        singleSongHandler.setMenuConfig(getActionSheetConfig());
        singleSongHandler.setSongType(SingleSongHandler.SongType.SONGBOOK);
        super.showEditSongMenu(song);
    }

    private SongMenuOptions getActionSheetConfig() {
        return isCreatedByMe() ? new SongMenuOptions(true)
                : new SongMenuOptions(false);
    }

    final void updateUiAfterFavor(boolean favor) {
        // Only acts once the header exists. After favoring, the type is 2 and after unfavoring 0,
        // and the header redraws with it. The cast assumes the single item is the SongBookItem
        // header.
        if (adapter.getSingleItem() != null) {
            songBookType = favor ? 2 : 0;
            ((SongBookItem) adapter.getSingleItem()).setStatus(songBookType);
            adapter.notifyDataSetChanged();
        }
    }

    final void deleteSongBook() {
        restartLoader(true, DEL_LOADER_ID, null, delLoaderCallback);
    }

    final void fillSongBookDetails(SongBookInfo sbkDetail,
            List<SongStatus> songsList, int favorState) {
        // State is stored first, because prepareRightActionBar reads songBookType and
        // buildAddSongView reads songs.
        this.songBookType = favorState;
        this.songBook = sbkDetail;
        this.songs = songsList;

        prepareRightActionBar();
        customActionBar.setRightEnabled(true);
        BaseSongItem header = createSongGroupHeader(sbkDetail, songsList);
        List<ListItem> items = createSongItems(songsList);
        // The list is rebuilt from scratch in this order: header, songs, then the footer, which is
        // added only when there are no songs.
        adapter.clearItems();
        adapter.addItem(header);
        adapter.addItems(items);
        adapter.notifyDataSetChanged();
        buildAddSongView();
    }

    final void deleteSuccessAction() {
        // Posting delays the back-stack pop to a later message on the list view's UI queue, so it
        // does not happen inside the current callback.
        listView.post(new PopBackStackRunnable(this));
    }

    final String[] getAllSongIds() {
        // A null or empty list gives a zero-length array.
        int len = CollectionUtils.isEmpty(songs) ? 0 : songs
                .size();
        String[] songIds = new String[len];
        for (int i = 0; i < len; i++) {
            // Entries with no song info stay null, so the array always has songs.size() slots: for
            // three songs where the second lacks info, the result is [id0, null, id2].
            if (songs.get(i) != null && songs.get(i).getSong() != null) {
                songIds[i] = songs.get(i).getSong().getPlaySongId();
            }
        }
        return songIds;
    }

    public List<SongBaseInfo> getSbkSongs() {
        // Returns null, not an empty list, when no songs are loaded; null entries are skipped.
        List<SongBaseInfo> songList = null;
        if (songs != null) {
            songList = new ArrayList<SongBaseInfo>();
            for (SongStatus songItem : songs) {
                if (songItem != null)
                    songList.add((SongBaseInfo) songItem.getSong());
            }
        }
        return songList;
    }

    protected void buildAddSongView() {
        // The footer appears only for a book with no songs; isCreatedByMe is passed on to the
        // footer.
        if (isEmptyData()) {
            AddSongFooterAdapter footAdapter = new AddSongFooterAdapter(getActivity(),
                    new AddSongViewListener(this), isCreatedByMe());
            adapter.addItem(footAdapter);
        }
    }

    /** 没有数据 */
    private boolean isEmptyData() {
        return songs == null || songs.size() == 0;
    }

    @Override
    public void onLogout(boolean expire) {

    }

    @Override
    public void onLogin(UserInfo userInterface) {
        // A login that carries user info reloads the book; a null user does nothing.
        if (userInterface != null) {
            reloadData(true);
        }
    }

    protected void collectSongBook(boolean favor) {
        Bundle bundle = new Bundle(2);
        bundle.putString(BUNDLE_KEY_SBK_ID, songGroupId);
        // The operation flag is the inverse of the toggle value: favor false gives operation true.
        bundle.putBoolean(BUNDLE_KEY_OPERATION, !favor);
        restartLoader(true, FAVOR_LOADER_ID, bundle, sbkFavorLoaderCallback);
    }
}
