/*
 * Runs the in-app song search screen: the action bar takes the query, a tips list shows search
 * history or suggestions, and a pull-to-refresh list shows results page by page. Search,
 * suggestion and add-to-song-book requests go through loaders with separate ids. A result page
 * handed to showData is stored per page number in searchMap, and loadResult rebuilds the whole
 * result list from every stored page. The arguments pick one of three modes (play a song, choose a
 * song for a public song book, add songs to a song book), and that mode decides both the row type
 * built in getSongItem and the action taken in onClickItem. The show and hide helpers switch
 * between the tips list, the results and the empty view.
 */
package com.yy.ent.whistle.mobile.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.vo.base.SearchSuggestVo;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.mine.songbook.model.FavorSongsClient;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.observer.SelectedRemarkedClient;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.search.model.SearchResultState;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.list.ListItem;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase.Mode;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshItemListener;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshListView;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.KeyboardUtil;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.common.SingleSongHandler;
import com.yy.ent.whistle.mobile.ui.common.list.DividerAdapter;
import com.yy.ent.whistle.mobile.ui.mine.adapter.LocalListAdapter;
import com.yy.ent.whistle.mobile.ui.mine.adapter.song.OnMoreClickListener;
import com.yy.ent.whistle.mobile.ui.mine.adapter.song.SongStatusAdapter;
import com.yy.ent.whistle.mobile.ui.search.tips.adapter.SearchTipsAdapter;
import com.yy.ent.whistle.mobile.ui.search.tips.item.ClearHistoryItem;
import com.yy.ent.whistle.mobile.ui.search.tips.item.HistoryTipItem;
import com.yy.ent.whistle.mobile.ui.songbook.item.SongBookSongItem;
import com.yy.ent.whistle.mobile.ui.songbook.item.SongListItem;
import com.yy.ent.whistle.mobile.utils.ArtistUtils;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

public class SearchFragment extends BaseFragment implements View.OnTouchListener, View.OnClickListener, FavorSongsClient {

    /**
     * Argument key for the mode, one of the SEARCH_ACTION_ values; Bundle.getInt yields 0 (view
     * song) when the key is absent.
     */
    public static final String BUNDLE_KEY_FROM = "from";

    /**
     * Argument key for ids of songs already chosen, which isChecked uses to mark rows.
     */
    public static final String BUNDLE_KEY_SELECTED = "selectedIds";

    /**
     * Argument key for the target song book id, used by both song book modes and by feedback.
     */
    public static final String BUNDLE_KEY_SBK_ID = "songBookId";

    // 为歌单选择歌曲
    public static final int SEARCH_ACTION_ADD_P_SBK = 1;

    // 搜索歌曲添加到歌单
    public static final int SEARCH_ACTION_ADD_SBK = 2;

    // 点击播放歌曲
    public static final int SEARCH_ACTION_VIEW_SONG = 0;

    public static final String BUNDLE_QUERY_KEY = "queryString";

    public static final String BUNDLE_PAGE_KEY = "page";

    /**
     * Distinct ids let the search, suggestion and add-to-song-book loaders be restarted or
     * destroyed separately.
     */
    public static final int LOADER_ID_SEARCH = 1;

    public static final int LOADER_ID_SUGGEST = 2;

    public static final int LOADER_ID_ADD_TO_SBK = 3;

    /**
     * Decides the row type, the click action and the feedback page.
     */
    private int searchActionType = SEARCH_ACTION_VIEW_SONG;

    private ListView tipsListView;

    private PullToRefreshListView resultListView;

    private TextView noSatisfyText;

    private View progressBar;

    EarDongActionBar customActionBar;

    private View emptyView;

    private TextView emptyText;

    private View feedbackBtn;

    private SearchActionListener queryListener;

    /**
     * queryFromRemote adds each query here and the tips list reads the history back.
     */
    SearchHistoryStore historyStore;

    /**
     * Result rows, always rebuilt in full by loadResult from searchMap.
     */
    LocalListAdapter resultAdapter;

    SearchTipsAdapter tipsAdapter;

    /**
     * Ids of songs in the target song book; loadDataAfterAddToSbk appends to it.
     */
    private String[] selectedIds;

    private String songBookId;

    // 标记上次搜索字段
    String lastQueryString;

    // 标记当前页码
    int currentPage = 1;

    /**
     * Result songs keyed by page number; a new page 1 search clears it and each later page adds a
     * key.
     */
    private Map<Integer, List<SongStatus>> searchMap;

    /**
     * Shows the per-song menu; its PlayProgressListener drives the progress bar.
     */
    SingleSongHandler singleSongHandler;

    private AddToSongBookCallbacks addToSbkCallback;

    // 搜索数据loader
    private SongSearchCallbacks loaderCallback;

    // 搜索建议loaders
    private SuggestionCallbacks suggestLoaderCallback;

    /**
     * Made with the fragment, so every result row built later shares this listener.
     */
    private OnMoreClickListener onClickMoreListener = new MoreClickListener(this);

    /**
     * Starts the add-to-song-book loader for one song; without a song book id nothing happens, so
     * the add mode needs BUNDLE_KEY_SBK_ID set.
     */
    private void addSongsToSbk(SongBaseInfo songInfo) {
        if (!StringUtils.isEmpty(songBookId)) {
            Bundle args = new Bundle(2);
            args.putSerializable("song", new SongBookSongsInfo(songInfo, songBookId));
            restartLoader(true, LOADER_ID_ADD_TO_SBK, args, addToSbkCallback);
        }
    }

    /**
     * Unescapes HTML in the song name, artist names JSON and album name in place and returns the
     * same object; null passes through.
     */
    private SongBaseInfo fromHtmlSong(SongBaseInfo song) {
        if (song != null) {
            song.setSongName(ArtistUtils.unescapeHtml(song.getSongName()));
            song.setArtistNamesJson(ArtistUtils.unescapeHtml(song.getArtistNamesJson()));
            song.setAlbumName(ArtistUtils.unescapeHtml(song.getAlbumName()));
        }
        return song;
    }

    /**
     * Same in-place unescaping on the song inside a status; a null status or one without a song is
     * returned unchanged.
     */
    SongStatus fromHtmlSong(SongStatus status) {
        if (status != null && status.getSong() != null) {
            SongBaseInfo song = (SongBaseInfo) status.getSong();
            song.setSongName(ArtistUtils.unescapeHtml(song.getSongName()));
            song.setArtistNamesJson(ArtistUtils.unescapeHtml(song.getArtistNamesJson()));
            song.setAlbumName(ArtistUtils.unescapeHtml(song.getAlbumName()));
        }
        return status;
    }

    /**
     * Null when the row, its status or its song is missing; otherwise the play id that the
     * playback request uses.
     */
    private String getSongId(SongStatusAdapter songItem) {
        String songId = null;
        if (songItem != null && songItem.getStatus() != null && songItem.getStatus().getSong() != null) {
            songId = songItem.getStatus().getSong().getPlaySongId();
        }
        return songId;
    }

    /**
     * Builds one result row for the mode; onClickItem casts rows back by the same mode, so the two
     * switches must stay matched.
     */
    private ListItem getSongItem(SongStatus status, int searchAction) {
        ListItem resultItem;
        switch (searchAction) {
            // Unknown modes share this branch through default.
            case SEARCH_ACTION_ADD_SBK:
            default:
                resultItem = new SongBookSongItem(getActivity(), status.getSong(), isChecked(status, selectedIds));
                break;
            case SEARCH_ACTION_ADD_P_SBK:
                resultItem = new SongListItem(getActivity(), status.getSong(), isChecked(status, selectedIds));
                break;
            case SEARCH_ACTION_VIEW_SONG:
                // Type 1 (the row ResultItemClickListener plays), names shown as HTML.
                resultItem = new SongStatusAdapter(getActivity(), status, onClickMoreListener, (byte) 0);
        }
        return resultItem;
    }

    /**
     * Called from PlayProgressListener when playback stops.
     */
    final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    private void hideResult() {
        noSatisfyText.setVisibility(View.GONE);
        resultListView.setVisibility(View.GONE);
    }

    private void hideSuggestion() {
        tipsListView.setVisibility(View.GONE);
    }

    /**
     * Sends a search event only when the currentPage field is 1.
     */
    private void hiidoStatisticData(String queryString) {
        if (currentPage == 1) {
            ServiceLocator.getService(StatisticsApi.class).reportSearch(UserManager.getInstance().getUid(),
                    "search", queryString);
        }
    }

    /**
     * Rebuilds the tips from stored history: a divider, one row per query with its index, then a
     * clear-history row; with no history the list stays empty. E.g. two queries give four rows,
     * with the divider at position 0.
     */
    final void initHistoryRecords() {
        showSuggestion();
        List<String> history = historyStore.getHistory();
        int historySize = history.size();
        tipsAdapter.clear();
        if (historySize > 0) {
            tipsAdapter.add(DividerAdapter.create(getActivity(), 0));
            for (int i = 0; i < historySize; i++) {
                HistoryTipItem item = new HistoryTipItem(getActivity(), history.get(i), i);
                tipsAdapter.add(item);
            }
            tipsAdapter.add(new ClearHistoryItem(getActivity()));
        }
        tipsAdapter.notifyDataSetChanged();
    }

    /**
     * True when the song's id equals any given id; it compares getSongId, not the play id used
     * elsewhere, and a null status, song, song id or array gives false.
     */
    private boolean isChecked(SongStatus status, String[] songIds) {
        SongBaseInfo song = null;
        if (status != null) {
            song = (SongBaseInfo) status.getSong();
        }
        if (song != null && songIds != null) {
            int size = songIds.length;
            for (int i = 0; i < size; ++i) {
                if (song.getSongId() != null && song.getSongId().equals(songIds[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Records a song as added, redraws the checks and then closes the screen; an empty id does
     * nothing.
     */
    final void loadDataAfterAddToSbk(String songId) {
        if (!StringUtils.isEmpty(songId)) {
            // 更新列表中的选中状态
            if (CollectionUtils.isEmpty(selectedIds)) {
                selectedIds = new String[] { songId };
            } else {
                // Grows the array by one, e.g. [a, b] plus c gives [a, b, c].
                int oldSize = selectedIds.length;
                String[] temp = new String[oldSize + 1];
                for (int i = 0; i < oldSize; i++) {
                    temp[i] = selectedIds[i];
                }
                temp[oldSize] = songId;
                selectedIds = temp;
            }

            // Rebuilding the rows lets isChecked mark the new song.
            loadResult();
            // Posting defers finish until the current message is handled, after the rebuild above.
            progressBar.post(new FinishRunnable(this));
        }
    }

    /**
     * Clears the adapter, adds a row for every song of every stored page in map order, then
     * refreshes the view once. E.g. pages 1 and 2 with 20 songs each give 40 rows, page 1 first.
     */
    private void loadResult() {
        resultAdapter.clear();

        Iterator<Entry<Integer, List<SongStatus>>> iter = searchMap.entrySet().iterator();
        while (iter.hasNext()) {
            Entry<Integer, List<SongStatus>> entry = iter.next();
            List<SongStatus> songs = entry.getValue();

            for (int i = 0; i < songs.size(); ++i) {
                ListItem resultItem = getSongItem(songs.get(i), searchActionType);
                resultAdapter.addItem(resultItem);
            }
        }

        resultAdapter.notifyDataSetChanged();
    }

    final void loadSuggestion(List<SearchSuggestVo> songs, String queryString) {
        // 有建议时显示建议；没有建议时显示输入的关键字；关键字为空时显示搜索历史
        showSuggestion();
        // songs must be non-null, since size is read without a check.
        int size = songs.size();
        tipsAdapter.clear();
        // The divider goes first, which is why TipsItemClickListener skips position 0.
        tipsAdapter.add(DividerAdapter.create(getActivity(), 0));
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                HistoryTipItem item = new HistoryTipItem(getActivity(), songs.get(i).getName(), i);
                tipsAdapter.add(item);
            }
        } else if (StringUtils.isNotEmpty(queryString)) {
            HistoryTipItem noDataItem = new HistoryTipItem(getActivity(), queryString, 0);
            tipsAdapter.add(noDataItem);
        } else {
            // initHistoryRecords clears the adapter itself, so the history rows replace the
            // divider added above.
            initHistoryRecords();
        }

        tipsAdapter.notifyDataSetChanged();
    }

    /**
     * Acts on a tapped result row according to the mode; a null item is ignored.
     */
    final void onClickItem(ListItem item) {
        if (item != null) {
            switch (searchActionType) {
                case SEARCH_ACTION_ADD_P_SBK:
                    // 为歌单选择歌曲
                    SongListItem songListItem = (SongListItem) item;
                    // A song already chosen is passed by play id to SelectedRemarkedClient
                    // listeners through CoreManager and the screen closes; any other song opens
                    // the recommend page for it.
                    if (songListItem.isSelected()) {
                        CoreManager.invokeClients(SelectedRemarkedClient.class, "onSelectedSong", songListItem
                                .getSong().getPlaySongId());
                        finish();
                    } else {
                        SongBaseInfo songInfo = fromHtmlSong((SongBaseInfo) songListItem.getSong());
                        AppNavigator.openRecommendMusic(getBaseActivity(), songBookId, songInfo);
                    }
                    break;
                case SEARCH_ACTION_ADD_SBK:
                    // 添加歌曲到歌单
                    SongBookSongItem songbookSongItem = (SongBookSongItem) item;
                    // Names are unescaped before the song goes to the song book.
                    SongBaseInfo songInfo = fromHtmlSong((SongBaseInfo) songbookSongItem.getSong());
                    addSongsToSbk(songInfo);
                    break;
                case SEARCH_ACTION_VIEW_SONG:
                    // 播放歌曲
                    SongStatusAdapter statusItem = (SongStatusAdapter) item;
                    String songId = getSongId(statusItem);
                    // Starts single-song play through playWithNetworkCheck, then reports a play
                    // event with the same id.
                    PlayServiceController.playWithNetworkCheck(new PlayListInfo(songId, PlayListInfo.TYPE_SINGLE_SONG,
                            0), getActivity());
                    reportPlayStatistic(songId);
                    break;
            }
        }
    }

    /**
     * Starts a search for one page; every call, also a next-page load, saves the query to history
     * and hides the tips.
     */
    final void queryFromRemote(String queryString, int page) {
        lastQueryString = queryString;
        historyStore.addHistory(queryString);
        hideSuggestion();
        // A suggestion answer for the text typed before would cover this search's results.
        getLoaderManager().destroyLoader(LOADER_ID_SUGGEST);
        // Later pages keep the stored ones, so loadResult shows pages 1 to n together.
        if (page == 1) {
            // 第一页，清除旧数据
            searchMap.clear();
        }

        // 搜索统计
        hiidoStatisticData(queryString);

        Bundle args = new Bundle(2);
        args.putInt(BUNDLE_PAGE_KEY, page);
        args.putString(BUNDLE_QUERY_KEY, queryString);
        // currentPage does not change here; it changes only when a page is handed to showData.
        restartLoader(true, LOADER_ID_SEARCH, args, loaderCallback);
    }

    /**
     * Play event carrying the played song id as its only attribute.
     */
    private void reportPlayStatistic(String songId) {
        Map<String, String> attributes = new HashMap<String, String>(1);
        attributes.put("id", songId);
        ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(),
                "MusicPlay", "Search", attributes);
    }

    /**
     * An empty keyword shows the tips at once; the suggestion loader is restarted either way, and
     * loadSuggestion falls back to history when it gets no songs and an empty query.
     */
    final void requsetSuggestionKey(String keyword) {
        if (StringUtils.isEmpty(keyword)) {
            showSuggestion();
        }
        Bundle args = new Bundle(1);
        args.putString(BUNDLE_QUERY_KEY, keyword);
        restartLoader(true, LOADER_ID_SUGGEST, args, suggestLoaderCallback);
    }

    /**
     * Shows one page of results: stores it under its page number, makes it current and rebuilds
     * the list from all stored pages.
     */
    final void showData(SearchResultState searchRes, int pageNum) {
        hideSuggestion();
        showResult();

        currentPage = pageNum;

        // 根据page进行存储
        searchMap.put(pageNum, searchRes.getSongs());
        // Pulling from the end, and with it a next-page request, is enabled only while the result
        // says more pages exist.
        if (searchRes.getHasMore()) {
            resultListView.setMode(Mode.PULL_FROM_END);
        } else {
            resultListView.setMode(Mode.DISABLED);
        }

        loadResult();
    }

    final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The feedback prompt shows together with the results.
     */
    private void showResult() {
        noSatisfyText.setVisibility(View.VISIBLE);
        resultListView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the tips and hides the empty view and the results.
     */
    private void showSuggestion() {
        hideNoData();
        hideResult();
        tipsListView.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the feedback page for the mode; the song book modes pass the song book id, and an
     * unknown mode does nothing.
     */
    private void toFeedback() {
        switch (searchActionType) {
            case SEARCH_ACTION_VIEW_SONG:
                AppNavigator.openFeedback((Context) getActivity(), "search",
                        "KEY_TYPE_LACK_SONG");
                break;
            case SEARCH_ACTION_ADD_SBK:
                AppNavigator.openSongBookFeedback((Context) getActivity(), "songbook",
                        songBookId);
                break;
            case SEARCH_ACTION_ADD_P_SBK:
                AppNavigator.openPublicSongBookFeedback(getActivity(), "songbook",
                        songBookId);
                break;
        }
    }

    /**
     * Both the feedback button and the prompt below the results go to onClick, which opens
     * feedback.
     */
    @Override
    protected void findViews(View root) {
        resultListView = (PullToRefreshListView) root.findViewById(R.id.search_result_list_view);
        tipsListView = (ListView) root.findViewById(R.id.search_tips_list_view);
        emptyView = root.findViewById(R.id.empty_view);
        emptyText = (TextView) root.findViewById(R.id.empty_text);
        feedbackBtn = root.findViewById(R.id.feedback_lack_song);
        feedbackBtn.setOnClickListener(this);
        noSatisfyText = (TextView) root.findViewById(R.id.no_satisfy_text);
        noSatisfyText.setOnClickListener(this);
        progressBar = root.findViewById(R.id.progressbar);
    }

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_main_search;
    }

    public void hideNoData() {
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Also ends the result list's refreshing state.
     */
    @Override
    public void hideStatus() {
        super.hideStatus();
        resultListView.onRefreshComplete();
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Without arguments the mode stays 0 (view song) and no add-to-song-book callback is made.
        if (getArguments() != null) {
            searchActionType = getArguments().getInt(BUNDLE_KEY_FROM);
            selectedIds = getArguments().getStringArray(BUNDLE_KEY_SELECTED);
            songBookId = getArguments().getString(BUNDLE_KEY_SBK_ID);
            addToSbkCallback = new AddToSongBookCallbacks(this, songBookId);
        }
        historyStore = new SearchHistoryStore();
        // Keys are page numbers in ascending order, which sets the order loadResult renders them
        // in. Both are kept when the view is made again (back from a page opened over this one):
        // the pages found stay, and the callback knows the page its loader holds.
        if (searchMap == null) {
            searchMap = new TreeMap<Integer, List<SongStatus>>(new IntegerKeyComparator(this));
            loaderCallback = new SongSearchCallbacks(this, getActivity());
        }
        // Adapters start empty on each call.
        resultAdapter = new LocalListAdapter();
        tipsAdapter = new SearchTipsAdapter();
        suggestLoaderCallback = new SuggestionCallbacks(this, getActivity());

        singleSongHandler = new SingleSongHandler(getBaseActivity(), new PlayProgressListener(this));
    }

    @Override
    protected void initView() {
        super.initView();
        // The prompt is built from HTML so that part of it shows underlined and colored.
        noSatisfyText.setText(Html.fromHtml("搜索结果不满意？告诉我们<u><font color='#ddbd6b'>@缺少那些歌曲</font></u>吧~"));
        resultListView.setAdapter(resultAdapter);
        tipsListView.setAdapter(tipsAdapter);
        // The screen opens on the history tips.
        initHistoryRecords();
        tipsListView.setOnItemClickListener(new TipsItemClickListener(this));
        resultListView.setOnItemClickListener(new PullToRefreshItemListener(new ResultItemClickListener(this),
                resultListView.getRefreshableView()));
        resultListView.setOnRefreshListener(new ResultRefreshListener(this));
        // Both lists hide the keyboard on touch through onTouch.
        resultListView.setOnTouchListener(this);
        tipsListView.setOnTouchListener(this);
        // A view made again shows the results found before: the search loader passes its page on
        // again once the page starts.
        if (getLoaderManager().getLoader(LOADER_ID_SEARCH) != null) {
            initLoader(LOADER_ID_SEARCH, null, loaderCallback);
        }
    }

    @Override
    public boolean isShowBottomBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_satisfy_text:
            case R.id.feedback_lack_song:
                // 去歌曲反馈
                toFeedback();
                break;
        }
    }

    /**
     * Creates the action bar with its search bar reporting to SearchActionListener; any action
     * button closes the screen.
     */
    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        customActionBar = new EarDongActionBar(getActivity());
        queryListener = new SearchActionListener(this);
        customActionBar.showSearchBar(queryListener);
        customActionBar.setListener(new ActionBarFinishListener(this));
        return customActionBar;
    }

    /**
     * Sets the favourite flag on the song with this play id, at most one match per stored page,
     * and rebuilds rows only if a flag changed; empty ids are ignored.
     */
    @Override
    public void onFavorChange(String songId, boolean isFavor, LoaderObserver loader) {
        if (!StringUtils.isEmpty(songId)) {
            Iterator<Entry<Integer, List<SongStatus>>> iter = searchMap.entrySet().iterator();
            boolean isChanged = false;
            while (iter.hasNext()) {
                Entry<Integer, List<SongStatus>> entry = iter.next();
                List<SongStatus> songs = entry.getValue();
                for (int i = 0; i < songs.size(); i++) {
                    SongStatus status = songs.get(i);
                    boolean matched;
                    if (status != null && status.getSong() != null && songId.equals(status.getSong().getPlaySongId())) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                    if (matched) {
                        status.setFavored(isFavor);
                        isChanged = true;
                        break;
                    }
                }
            }
            if (isChanged) {
                loadResult();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register calls in onResume.
        CoreManager.unregister(this);
        unRegisterDownload();
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // Retries the last query at the page last shown; for page 1 this also clears the stored
        // pages.
        queryFromRemote(lastQueryString, currentPage);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Puts the last query back into the search bar when the screen resumes.
        if (StringUtils.isNotEmpty(lastQueryString)) {
            customActionBar.setQueryString(lastQueryString);
        }

        CoreManager.register(this);
        registerDownload();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == resultListView || v == tipsListView) {
            KeyboardUtil.hideKeyboard(getActivity());
        }
        // Returning false leaves the touch to the list, so scrolling and clicks still work.
        return false;
    }

    @Override
    public void showLoading() {
        // Hides the empty view, the tips and the keyboard before the base loading state shows.
        hideNoData();
        hideSuggestion();
        KeyboardUtil.hideKeyboard(getActivity());
        super.showLoading();
    }

    @Override
    public void showNoData() {
        hideSuggestion();
        hideResult();
        // Clears the results, then shows the empty view with the last query in its message.
        resultAdapter.clear();
        emptyView.setVisibility(View.VISIBLE);
        emptyView.requestFocus();
        emptyText.setText(String.format(getString(R.string.songs_not_found), lastQueryString));
    }
}
