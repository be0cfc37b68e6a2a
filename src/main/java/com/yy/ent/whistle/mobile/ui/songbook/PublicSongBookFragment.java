/*
 * Shows one public song book as a pull-to-refresh list. Once the activity exists, the songs loader
 * runs. Its snapshot reaches loadSummarySongs, which stores it in the presenter (assembler),
 * rebuilds every row and then requests thumb-up data for the same songs; loadThumbData stores that
 * data and rebuilds again. The rows are a header, then for each song a song row, its
 * recommendations, a button row and a divider. Helpers such as isCreatedByMe, isJoinedGroup and
 * getAllSongIds read the shared presenter and fall back to false or empty while it is still null.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.vo.base.GroupVo;
import com.yy.android.yymusic.api.vo.base.UserThumbUpVo;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.mine.songbook.model.PublicSbkSongInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.loader.PSBookSnapshot;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.observer.SelectedRemarkedClient;
import com.yy.android.yymusic.core.songbook.api.result.RecommendVo;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.list.ListItem;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshListView;
import com.yy.android.yymusic.util.ScreenUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.ui.bottombar.BottomBarListViewFragment;
import com.yy.ent.whistle.mobile.ui.common.CustomActionBarMenu;
import com.yy.ent.whistle.mobile.ui.common.SingleSongHandler;
import com.yy.ent.whistle.mobile.ui.common.list.DividerAdapter;
import com.yy.ent.whistle.mobile.ui.common.list.LoadStateAdapter;
import com.yy.ent.whistle.mobile.ui.common.list.NoDataAdapter;
import com.yy.ent.whistle.mobile.ui.songbook.adapter.SongListAdapter;
import com.yy.ent.whistle.mobile.ui.songbook.item.PublicSongItem;
import com.yy.ent.whistle.mobile.ui.songbook.item.PublicSongListener;
import com.yy.ent.whistle.mobile.ui.songbook.item.RecommendButtonsItem;
import com.yy.ent.whistle.mobile.ui.songbook.item.RecommendItem;
import com.yy.ent.whistle.mobile.ui.songbook.item.RecommendListener;
import com.yy.ent.whistle.mobile.ui.songbook.item.SongBookItem;
import com.yy.ent.whistle.mobile.ui.widget.dialog.MenuItem2;
import com.yy.ent.whistle.mobile.ui.widget.dialog.MenuItemClickListener;
import com.yy.ent.whistle.mobile.ui.widget.dialog.MenuSelectDialog;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.utils.LoginChecker;
import com.yy.ent.whistle.mobile.utils.ToastUtils;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PublicSongBookFragment extends BottomBarListViewFragment
  implements SelectedRemarkedClient
{
  /**
   * The literals passed to initLoader and restartLoader below (0, 1, 2) carry the same values as
   * LOADER_ID_SONGS, LOADER_ID_DO_LIKE and LOADER_ID_LIKES.
   */
  public static final int LOADER_ID_ADD_FAVOR = 4;
  public static final int LOADER_ID_DO_LIKE = 1;
  public static final int LOADER_ID_FAVOR_SBK = 3;
  public static final int LOADER_ID_LIKES = 2;
  public static final int LOADER_ID_SONGS = 0;
  /**
   * The item ids 0 and 1 set in createMenuItemList match these two tags.
   */
  public static final int MENU_TAG_MY_SONGS = 1;
  public static final int MENU_TAG_SEARCH_SONGS = 0;
  /**
   * initParams reads the book id under this same "targetId" literal.
   */
  public static final String SONG_BOOK_ID = "targetId";
  private SongListAdapter adapter;
  private MenuSelectDialog addSongMenu;
  /**
   * Stays null until loadSummarySongs or loadThumbData first runs; the helpers below check for
   * that.
   */
  PublicSongBookPresenter assembler;
  private LoadStateAdapter blankLoadingItem;
  private EarDongActionBar customActionBar;
  FavorLoaderCallback followPSbkCallback;
  private CustomActionBarMenu menu;
  private MenuItemClickListener menuClickListener = new MenuSelectionListener(this);
  /**
   * Adapter position to scroll to on the next resume; -1, and also 0, mean no scroll is pending.
   */
  private int listViewPosition = -1;
  private SongBookActionListener onClickPublicSbk = new SongBookActionListener(this);
  private PublicSongListener onClickSongItem = new SongActionListener(this);
  PraiseLoaderCallback praiseLoaderCallback;
  private ProgressBar progressBar;
  PullToRefreshListView pullListView;
  private ThumbLoaderCallback reqPersonalThumbData;
  private DetailsLoaderCallback reqSongsCallback;
  private RecommendListener viewRecommendCallback = new EmptySongListener(this);
  private SongListItemListener viewMoreCallback = new SongListItemListener(this);
  SingleSongHandler singleSongHandler;
  String songBookId;
  private ThumbSongLoaderCallback thumbSongCallback;

  /**
   * Entries of the add-song dialog in display order: search (id 0), then my songs (id 1).
   */
  private List<MenuItem2> createMenuItemList()
  {
    ArrayList items = new ArrayList();
    MenuItem2 searchItem = new MenuItem2();
    searchItem.setId(0);
    searchItem.setIconRes(R.drawable.menu_select_item_search_songs);
    searchItem.setText(getString(R.string.action_search));
    items.add(searchItem);
    MenuItem2 mySongsItem = new MenuItem2();
    mySongsItem.setId(1);
    mySongsItem.setIconRes(R.drawable.menu_select_item_my_songs);
    mySongsItem.setText(getString(R.string.my_songs));
    items.add(mySongsItem);
    return items;
  }

  /**
   * Never returns null: before the presenter exists it gives an empty array.
   */
  final String[] getAllSongIds()
  {
    String[] arrayOfString;
    if (this.assembler != null)
      arrayOfString = this.assembler.getPlaySongIds();
    else
      arrayOfString = new String[0];
    return arrayOfString;
  }

  private DividerAdapter getDividerItem()
  {
    return DividerAdapter.create(getActivity(), 4);
  }

  private SongBookItem getHeaderItem(SongBookInfo songBookInfo, int mode, GroupVo group)
  {
    return new SongBookItem(getActivity(), songBookInfo, mode, this.onClickPublicSbk, group);
  }

  /**
   * Screen height minus status bar, e.g. 1920 - 60 = 1860 pixels; onResume uses it to place a
   * restored row near mid-screen.
   */
  private int getListVisibleHeight()
  {
    return ScreenUtils.getScreenHeight(getActivity()) - ScreenUtils.getStatusBarHeight(getActivity());
  }

  /**
   * Built once and shared by every showLoading call; its listener is wired to this fragment for
   * reloading.
   */
  private LoadStateAdapter getLoadingItem()
  {
    if (this.blankLoadingItem == null)
      this.blankLoadingItem = new LoadStateAdapter(getActivity(), 5, new ReloadClickListener(this));
    return this.blankLoadingItem;
  }

  private NoDataAdapter getNoDataItem()
  {
    return new NoDataAdapter(getActivity());
  }

  /**
   * Returns null for a null recommendation.
   */
  private RecommendItem getRecommendItem(RecommendVo recommend, SongBaseInfo song)
  {
    RecommendItem recommendItem;
    if (recommend != null)
      recommendItem = new RecommendItem(getActivity(), recommend, song, this.viewRecommendCallback);
    else
      recommendItem = null;
    return recommendItem;
  }

  /**
   * Gives an empty, never null, list for null or empty input; otherwise one item per
   * recommendation, in the same order.
   */
  private List<ListItem> getRecommendItems(List<RecommendVo> recommends, SongBaseInfo song)
  {
    List<ListItem> items;
    if ((recommends == null) || (recommends.size() <= 0))
    {
      items = new ArrayList(0);
    }
    else
    {
      items = new ArrayList(recommends.size());
      Iterator iterator = recommends.iterator();
      while (iterator.hasNext())
        ((List)items).add(getRecommendItem((RecommendVo)iterator.next(), song));
    }
    return items;
  }

  private RecommendButtonsItem getSbkBtnItem(SongStatus songStatus, int recommendCount)
  {
    RecommendButtonsItem buttonsItem;
    if (songStatus != null)
      buttonsItem = new RecommendButtonsItem(getActivity(), songStatus, this.viewMoreCallback);
    else
      buttonsItem = null;
    return buttonsItem;
  }

  /**
   * songIndex counts songs only, while adapterPosition is the row's slot in the whole list;
   * returns null for a null status.
   */
  private PublicSongItem getSbkSongItem(int songIndex, int adapterPosition, SongStatus songStatus)
  {
    PublicSongItem songItem;
    if (songStatus != null)
      songItem = new PublicSongItem(getActivity(), songIndex, adapterPosition, songStatus, this.onClickSongItem);
    else
      songItem = null;
    return songItem;
  }

  /**
   * The result is index-aligned with the input: a slot stays null when its status or song is null.
   * The whole result is null for a null list.
   */
  private String[] getSongIds(List<SongStatus> songStatuses)
  {
    String[] arrayOfString;
    if (songStatuses != null)
    {
      int i = songStatuses.size();
      arrayOfString = new String[i];
      for (int j = 0; j < i; j++)
        if ((songStatuses.get(j) != null) && (songStatuses.get(j).getSong() != null))
          arrayOfString[j] = songStatuses.get(j).getSong().getPlaySongId();
    }
    else
    {
      arrayOfString = null;
    }
    return arrayOfString;
  }

  final void hideProgress()
  {
    this.progressBar.setVisibility(View.GONE);
  }

  /**
   * True only when the snapshot's page index is 1, the same value loadAdapter passes to the header
   * as its mode; false while nothing is loaded.
   */
  private boolean isCreatedByMe()
  {
    boolean bool = false;
    if ((this.assembler != null) && (this.assembler.getLoader() != null))
    {
      if (this.assembler.getLoader().getPageIndex() == 1)
        bool = true;
      else
        bool = false;
    }
    else
    {
      bool = false;
    }
    return bool;
  }

  /**
   * Reflects the snapshot's checked flag; false while nothing is loaded.
   */
  private boolean isJoinedGroup()
  {
    boolean bool = false;
    if ((this.assembler != null) && (this.assembler.getLoader() != null))
    {
      if (this.assembler.getLoader().isChecked())
        bool = true;
      else
        bool = false;
    }
    else
    {
      bool = false;
    }
    return bool;
  }

  /**
   * Clears and rebuilds every row from the presenter's snapshot; with no snapshot or no book, the
   * list ends up empty.
   */
  private void loadAdapter(PublicSongBookPresenter presenter)
  {
    this.adapter.clear();
    PSBookSnapshot snapshot = presenter.getLoader();
    if ((snapshot != null) && (snapshot.getBook() != null))
    {
      GroupVo localGroupVo = snapshot.getBook().getGroup();
      SongBookItem headerItem = getHeaderItem(new SongBookInfo(snapshot.getBook()), snapshot.getPageIndex(), localGroupVo);
      this.adapter.add(headerItem);
      List songStatuses = snapshot.getSongStatuses();
      if (!CollectionUtils.isEmpty(songStatuses))
      {
        // j is the adapter position of the next song row and starts at 1 because the header sits
        // at 0; i is the song's index among the songs. Example: a first song with 2
        // recommendations fills positions 1 to 5, so the next song row lands at 1 + 2 + 3 = 6.
        int j = 1;
        int i = 0;
        Iterator iterator = songStatuses.iterator();
        while (iterator.hasNext())
        {
          SongStatus localSongStatus = (SongStatus)iterator.next();
          PublicSongItem songItem = getSbkSongItem(i, j, localSongStatus);
          this.adapter.add(songItem);
          // The cast means every song in this snapshot must be a PublicSbkSongInfo.
          List recommendItems = getRecommendItems(((PublicSbkSongInfo)localSongStatus.getSong()).getRecommendVos(), (SongBaseInfo)localSongStatus.getSong());
          this.adapter.addAll(recommendItems);
          RecommendButtonsItem buttonsItem = getSbkBtnItem(localSongStatus, recommendItems.size());
          this.adapter.add(buttonsItem);
          DividerAdapter divider = getDividerItem();
          this.adapter.add(divider);
          // song row, recommendations, button row and divider
          j += recommendItems.size() + 3;
          i++;
        }
      }
      else
      {
        // The no-data row is appended under the header that was already added, so the book header
        // still shows.
        showNoData();
      }
    }
    // Reached on every path, including the empty one.
    this.adapter.notifyDataSetChanged();
  }

  /**
   * Creates the presenter on the first load and updates it afterwards; the rows are rebuilt before
   * the thumb-up request for the same songs is made.
   */
  final void loadSummarySongs(PSBookSnapshot snapshot)
  {
    if (this.assembler == null)
      this.assembler = new PublicSongBookPresenter(this, snapshot);
    else
      this.assembler.setLoader(snapshot);
    loadAdapter(this.assembler);
    prepareRightActionBar();
    reqPersonalThumbSongs(this.assembler.getSongStatuses());
  }

  /**
   * If no presenter exists yet, one is built from the thumb data alone; either way every row is
   * rebuilt.
   */
  final void loadThumbData(UserThumbUpVo userThumbUpVo)
  {
    if (this.assembler == null)
      this.assembler = new PublicSongBookPresenter(this, userThumbUpVo);
    else
      this.assembler.setThumbUpVo(userThumbUpVo);
    loadAdapter(this.assembler);
  }

  private void openRecommendDetails(String recommendId, String songName, String songId, String songBookId)
  {
    AppNavigator.openRecommendDetails(getBaseActivity(), recommendId, songName, songId, songBookId);
  }

  final void openRecommendList(SongBaseInfo song)
  {
    AppNavigator.openRecommends(getBaseActivity(), song, this.songBookId);
  }

  /**
   * isCreatedByMe is true only with a non-null presenter, so the first branch needs no null check;
   * with no presenter, nothing opens.
   */
  final void openSongBookDetails()
  {
    if (isCreatedByMe())
      AppNavigator.editPublicSongBook(getBaseActivity(), this.assembler.getGroupId(), this.assembler.getSongBookInfo());
    else if (this.assembler != null)
      AppNavigator.viewPublicSongBook(getBaseActivity(), this.assembler.getGroupId(), this.assembler.getSongBookInfo());
  }

  private void prepareRightActionBar()
  {
    this.customActionBar.setMoreIcon(R.drawable.music_group_add_icon, R.string.add);
  }

  /**
   * Expects the presenter to exist. The "id" entry is the first play id and is left out when there
   * are none.
   */
  final void reportPlayStatistic()
  {
    HashMap params = new HashMap(2);
    if (!CollectionUtils.isEmpty(this.assembler.getPlaySongIds()))
      params.put("id", this.assembler.getPlaySongIds()[0]);
    params.put("songBookId", this.songBookId);
    ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(), "MusicPlay", "PublicSongBook", params);
  }

  /**
   * No request is made for a null or empty list; otherwise loader 2 (LOADER_ID_LIKES) restarts
   * with the ids under "songIds".
   */
  final void reqPersonalThumbSongs(List<SongStatus> songStatuses)
  {
    String[] arrayOfString = getSongIds(songStatuses);
    if ((arrayOfString != null) && (arrayOfString.length > 0))
    {
      Bundle args = new Bundle(1);
      args.putStringArray("songIds", getSongIds(songStatuses));
      restartLoader(true, 2, args, this.reqPersonalThumbData);
    }
  }

  /**
   * Group members get the dialog, which is built once and reused. Others get a toast if logged in,
   * or the login dialog if not.
   */
  final void showAddSongMenu()
  {
    if (isJoinedGroup())
    {
      if (this.addSongMenu == null)
        this.addSongMenu = new MenuSelectDialog(getActivity(), createMenuItemList(), this.menuClickListener, true, new SaveSongBookListener(this));
      this.addSongMenu.show();
    }
    else
    {
      if (UserManager.getInstance().isLogin())
        ToastUtils.showToast(getActivity(), R.string.join_group_first);
      else
        showLoginDialog();
    }
  }

  final void showProgress()
  {
    this.progressBar.setVisibility(View.VISIBLE);
  }

  /**
   * Restarts loader 1 (LOADER_ID_DO_LIKE) carrying the song; true adds a thumb-up and false
   * cancels it.
   */
  final void thumbUpOrCancel(SongBaseInfo song, boolean thumbUp)
  {
    Bundle args = new Bundle(1);
    args.putBoolean("upAction", thumbUp);
    args.putSerializable("song", song);
    restartLoader(true, 1, args, this.thumbSongCallback);
  }

  /**
   * Only when checkLogin passes: opens the picker with the ids already in the book, then registers
   * this fragment, a SelectedRemarkedClient, with CoreManager.
   */
  final void toAddFromMySongs()
  {
    if (LoginChecker.checkLogin(getActivity()))
    {
      AppNavigator.chooseMyMusicPublic(getBaseActivity(), getAllSongIds(), this.songBookId);
      CoreManager.register(this);
    }
  }

  /**
   * Sets the mode on each row of view type 3, which is cast to SongBookItem, then redraws; nothing
   * happens before the adapter exists.
   */
  final void updatePSbkFavor(boolean favored)
  {
    if (this.adapter != null)
    {
      int i = this.adapter.getCount();
      for (int j = 0; j < i; j++)
        if (this.adapter.getListItem(j).getViewType() == 3)
        {
          SongBookItem songBookItem = (SongBookItem)this.adapter.getListItem(j);
          if (songBookItem != null)
            songBookItem.setMode(favored);
        }
      this.adapter.notifyDataSetChanged();
    }
  }

  @Override
  protected void findViews(View root)
  {
    super.findViews(root);
    this.pullListView = ((PullToRefreshListView)root.findViewById(R.id.public_sbk_list));
    this.progressBar = ((ProgressBar)root.findViewById(R.id.progress));
  }

  @Override
  protected int getFragmentResource()
  {
    return R.layout.fragment_public_song_book;
  }

  /**
   * Also empties the list and hides the progress bar, so showLoading starts from no rows.
   */
  @Override
  public void hideStatus()
  {
    super.hideStatus();
    this.adapter.clear();
    hideProgress();
  }

  /**
   * The book id is read before the callbacks that take it are built. The adapter made here is
   * attached to the list in initView, so this must run first.
   */
  @Override
  protected void initParams()
  {
    super.initParams();
    if (getArguments() != null)
      this.songBookId = getArguments().getString("targetId");
    this.adapter = new SongListAdapter();
    this.reqSongsCallback = new DetailsLoaderCallback(this, this.songBookId);
    this.reqPersonalThumbData = new ThumbLoaderCallback(this, (byte) 0);
    this.thumbSongCallback = new ThumbSongLoaderCallback(this, getActivity());
    this.followPSbkCallback = new FavorLoaderCallback(this, getActivity(), this.songBookId);
    this.praiseLoaderCallback = new PraiseLoaderCallback(this, (byte) 0);
    this.singleSongHandler = new SingleSongHandler(getBaseActivity(), new PlayStatusListener(this));
    this.singleSongHandler.initMenuConfig();
  }

  @Override
  protected void  initView()
  {
    super.initView();
    this.pullListView.setAdapter(this.adapter);
    this.pullListView.setOnRefreshListener(new PullRefreshListener(this));
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    // Starts loader 0 (LOADER_ID_SONGS), which reqSongsCallback handles.
    initLoader(0, null, this.reqSongsCallback);
  }

  @Override
  protected EarDongActionBar onCreateCustomActionBar()
  {
    this.customActionBar = new EarDongActionBar(getActivity());
    this.customActionBar.setTitleRes(R.string.public_song_book);
    this.customActionBar.setListener(new MenuItemListener(this));
    return this.customActionBar;
  }

  /**
   * Returns null until findViews has found the pull-to-refresh list.
   */
  @Override
  public ListView onGetListView()
  {
    ListView listView;
    if (this.pullListView != null)
      listView = this.pullListView.getRefreshableView();
    else
      listView = null;
    return listView;
  }

  @Override
  public void onReloadData()
  {
    // Restarts loader 0 to fetch the book again.
    restartLoader(true, 0, null, this.reqSongsCallback);
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Scrolls once to the row chosen in onSelectedSong. With 1860 visible pixels, the row's top
    // lands 1860 / 2 - 140 = 790 pixels down; resetting to -1 stops the scroll repeating.
    if (this.listViewPosition > 0)
    {
      this.pullListView.getRefreshableView().setSelectionFromTop(this.listViewPosition, getListVisibleHeight() / 2 - 140);
      this.listViewPosition = -1;
    }
    prepareRightActionBar();
  }

  @Override
  public void onSelectedSong(String playSongId)
  {
    // A null id leaves any pending position unchanged.
    if (playSongId != null)
      this.listViewPosition = this.adapter.findPositionById(playSongId);
  }

  @Override
  public void onStart()
  {
    super.onStart();
    // Paired with the unregister in onStop.
    registerDownload();
  }

  @Override
  public void onStop()
  {
    super.onStop();
    unRegisterDownload();
  }

  @Override
  protected boolean shouldHiidoStatistic()
  {
    return true;
  }

  @Override
  public void showLoading()
  {
    // The header is built with no book and mode 0, and sits above the shared loading row.
    hideStatus();
    this.adapter.clear();
    this.adapter.add(getHeaderItem(null, 0, null));
    this.adapter.add(getLoadingItem());
    this.adapter.notifyDataSetChanged();
  }

  @Override
  public void showNoData()
  {
    // Appends without clearing, so whatever rows the caller already added stay above it.
    this.adapter.add(getNoDataItem());
    this.adapter.notifyDataSetChanged();
  }

  @Override
  protected void showOptionsMenu()
  {
    // No options menu is ever built for this screen.
    if (this.menu != null && !this.menu.isShowing())
      this.menu.showAtTopRight();
  }
}
