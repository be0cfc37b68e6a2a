package com.yy.ent.whistle.mobile.ui.mine.songs;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.ui.mine.model.FlaggedValue;
import com.yy.ent.whistle.mobile.ui.mine.songs.item.SongItem;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.utils.ToastUtils;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 歌曲管理: a list of songs with a check button each, "choose all", "add to song book" and, where
 * the layout has it, "delete". The songs come from the "list" extra (AppNavigator.manage*Songs) or
 * from a subclass through loadDataSource. Rows that are not fresh (already in the target book)
 * stay flagged and take no part in choosing.
 */
public abstract class SongsManageActivity extends BaseActivity implements CoreClient {

    public static final String LIST_KEY = "list";

    protected List<SongItem> items;

    protected ListView listView;

    protected SongsAdapter adapter;

    protected Button chooseAllBtn;

    protected Button addBtn;

    /** Absent from the add-to-book layout; only the manage screens delete. */
    protected Button deleteBtn;

    /** The songs handed over in the "list" extra, or null. */
    protected List<SongBaseInfo> inputSongs;

    /** Rows whose delete is running; removed from the list when it succeeds. */
    private List<SongItem> pendingDeletes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResourceId());
        initParams();
        findViews();
        if (inputSongs != null) {
            List<SongItem> list = new ArrayList<SongItem>(inputSongs.size());
            for (SongBaseInfo song : inputSongs) {
                list.add(new SongItem(this, new FlaggedValue<SongBaseInfo>(song)));
            }
            loadDataSource(list);
        }
        applyActionBar();
    }

    /** The manage screens' layout; the add-to-book screen has its own. */
    protected int getLayoutResourceId() {
        return R.layout.activity_songs_manage;
    }

    @Override
    protected void onResume() {
        super.onResume();
        CoreManager.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CoreManager.unregister(this);
    }

    @SuppressWarnings("unchecked")
    protected void initParams() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            inputSongs = (List<SongBaseInfo>) getIntent().getSerializableExtra(LIST_KEY);
        }
    }

    protected void findViews() {
        listView = (ListView) findViewById(R.id.listView);
        adapter = new SongsAdapter(this, this, null, (byte) 0);
        listView.setAdapter(adapter);
        ManageButtonListener buttonListener = new ManageButtonListener(this);
        chooseAllBtn = (Button) findViewById(R.id.choose_all_btn);
        chooseAllBtn.setOnClickListener(buttonListener);
        addBtn = (Button) findViewById(R.id.add_btn);
        addBtn.setOnClickListener(buttonListener);
        deleteBtn = (Button) findViewById(R.id.delete_btn);
        if (deleteBtn != null) {
            deleteBtn.setOnClickListener(buttonListener);
        }
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        EarDongActionBar eda = new EarDongActionBar(this);
        eda.setTitleText(getString(R.string.manage_song));
        eda.setListener(new ManageBarListener(this));
        return eda;
    }

    /**
     * Shows these rows (null shows none) and wires their check buttons to this screen.
     */
    protected void loadDataSource(List<SongItem> list) {
        items = list != null ? list : new ArrayList<SongItem>(0);
        for (SongItem item : items) {
            item.listener = new ItemSelectionListener(this, item);
        }
        adapter.items = items;
        adapter.notifyDataSetChanged();
        onItemsCheckedChange();
    }

    /**
     * The fresh rows now checked.
     */
    protected List<SongItem> getSelectedItems() {
        List<SongItem> selected = new ArrayList<SongItem>();
        if (items != null) {
            for (SongItem item : items) {
                if (item.isEnabled() && item.isSelected()) {
                    selected.add(item);
                }
            }
        }
        return selected;
    }

    private boolean isAllSelected() {
        boolean any = false;
        if (items != null) {
            for (SongItem item : items) {
                if (item.isEnabled()) {
                    any = true;
                    if (!item.isSelected()) {
                        return false;
                    }
                }
            }
        }
        return any;
    }

    /**
     * Brings the buttons in line with the checked rows: "cancel choose all" once every fresh row
     * is checked, delete showing the count.
     */
    protected void onItemsCheckedChange() {
        chooseAllBtn.setText(isAllSelected() ? R.string.cancel_choose_all : R.string.choose_all);
        if (deleteBtn != null) {
            deleteBtn.setText(getString(R.string.delete_btn_with_num, getSelectedItems().size()));
        }
    }

    /**
     * Checks every fresh row, or unchecks them all when all are checked already.
     */
    void toggleAll() {
        if (items == null) {
            return;
        }
        boolean select = !isAllSelected();
        for (SongItem item : items) {
            if (item.isEnabled()) {
                item.setFlagged(select);
            }
        }
        adapter.notifyDataSetChanged();
        onItemsCheckedChange();
    }

    void onItemChecked(SongItem item, boolean isChecked) {
        item.setFlagged(isChecked);
        adapter.notifyDataSetChanged();
        onItemsCheckedChange();
    }

    /**
     * Adds the checked songs to one of the user's song books.
     */
    protected void addAction() {
        List<SongItem> selected = getSelectedItems();
        if (selected.isEmpty()) {
            return;
        }
        List<SongInfo> songs = new ArrayList<SongInfo>(selected.size());
        for (SongItem item : selected) {
            songs.add(item.getFlaggedValue().getValue());
        }
        showSongBooksDialog(null, songs);
    }

    void deleteSelected() {
        List<SongItem> selected = getSelectedItems();
        if (!selected.isEmpty()) {
            deleteAction(selected);
        }
    }

    /**
     * Screens that delete ask here, and on OK deleteSongs runs.
     */
    protected void deleteAction(List<SongItem> selected) {
    }

    /**
     * The delete dialog; withSourceCheck adds "delete the song source", whose state reaches
     * deleteSongs.
     */
    protected final void confirmDelete(List<SongItem> selected, int tipId, int okId, int cancelId,
            boolean withSourceCheck) {
        DeleteSongsCallback callback = new DeleteSongsCallback(this, selected);
        if (withSourceCheck) {
            getDialogManager().showOkCancelWithCheck(getString(tipId), getString(okId), getString(cancelId), true,
                    getString(R.string.dialog_sure_delete_song_source), callback);
        } else {
            getDialogManager().showOkCancel(getString(tipId), getString(okId), getString(cancelId), true, callback);
        }
    }

    /** With withFile, deletes the songs' local files too. */
    protected final void deleteSongFiles(List<SongBaseInfo> songs, boolean withFile) {
        ArrayList<String> paths = new ArrayList<String>(songs.size());
        for (SongBaseInfo song : songs) {
            if (song.getLocalUri() != null) {
                paths.add(song.getLocalUri());
            }
        }
        if (withFile && !paths.isEmpty()) {
            AppNavigator.deleteLocalFiles(this, paths);
        }
    }

    /**
     * Removes these rows' songs (withFile: their files too, where the screen has files); the
     * outcome comes back through onSongsDeleted.
     */
    final void deleteSongs(List<SongItem> selected, boolean withFile) {
        pendingDeletes = selected;
        removeSongs(songsOf(selected), withFile);
    }

    /** The screen's own removal of the songs of the rows being deleted. */
    protected void removeSongs(List<SongBaseInfo> songs, boolean withFile) {
    }

    /** The songs' own row ids (the primary ids of their local or play-record rows). */
    protected static List<String> rowIdsOf(List<SongBaseInfo> songs) {
        List<String> ids = new ArrayList<String>(songs.size());
        for (SongBaseInfo song : songs) {
            ids.add(String.valueOf(song.getId()));
        }
        return ids;
    }

    protected static List<SongBaseInfo> songsOf(List<SongItem> rows) {
        List<SongBaseInfo> songs = new ArrayList<SongBaseInfo>(rows.size());
        for (SongItem item : rows) {
            songs.add(item.getFlaggedValue().getValue());
        }
        return songs;
    }

    /**
     * On success the deleted rows leave the list; either way the user is told.
     */
    protected final void onSongsDeleted(boolean ok) {
        if (pendingDeletes == null) {
            return;
        }
        if (ok) {
            items.removeAll(pendingDeletes);
            adapter.notifyDataSetChanged();
            onItemsCheckedChange();
            setResult(RESULT_OK);
            ToastUtils.showToast(this, R.string.delete_success);
        } else {
            ToastUtils.showToast(this, R.string.delete_fail);
        }
        pendingDeletes = null;
    }

    /** Runs the bottom button that was tapped. */
    final void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.choose_all_btn:
                toggleAll();
                break;
            case R.id.add_btn:
                addAction();
                break;
            case R.id.delete_btn:
                deleteSelected();
                break;
            default:
                break;
        }
    }
}
