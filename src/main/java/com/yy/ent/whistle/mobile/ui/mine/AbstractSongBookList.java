/*
 * Base for screens that show the user's song books grouped into sections in a ListView.
 * Construction creates the list and sync callbacks and, when a loader host is given, starts the
 * list loader; its callbacks feed the result into showSongBooks. reload restarts the sync loader
 * instead, and both callback objects report completion through refreshListener. Subclasses supply
 * the section action listener and decide what a song book click does, which arrives through
 * itemListener. The progress calls do nothing unless the six-argument constructor supplied a
 * ProgressView.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.ent.whistle.mobile.ui.LoaderController;
import com.yy.ent.whistle.mobile.ui.ProgressView;
import com.yy.ent.whistle.mobile.ui.mine.adapter.BlankCollectionAdapter;
import com.yy.ent.whistle.mobile.ui.mine.adapter.BlankCreateAdapter;
import com.yy.ent.whistle.mobile.ui.mine.adapter.MineListAdapter;
import com.yy.ent.whistle.mobile.ui.mine.adapter.OnSongBookClickListener;
import com.yy.ent.whistle.mobile.ui.mine.adapter.SectionAdapter;
import com.yy.ent.whistle.mobile.ui.mine.adapter.SongBookAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 封装相似的列表加载和显示
 *
 */
public abstract class AbstractSongBookList{

    protected LoaderController loaderHost;
    /**
     * Package-visible so the list and sync callbacks can tell the host a load finished; it may be
     * null, and they check before calling it.
     */
    OnLoadDataListener refreshListener;
    protected MineListAdapter adapter;
    protected ListView listView;
    private PersonalSbkListCallbacks listCallbacks;
    private PersonalSbkSyncCallbacks syncCallbacks;
    private ProgressView progressHost;

    protected Context context;

    /**
     * Built during field initialization, before the constructor body runs; it only keeps this
     * reference and forwards item clicks to onSongBookClicked.
     */
    protected OnSongBookClickListener itemListener = new SongBookItemListener(this);

    public AbstractSongBookList(Context context, LoaderController loaderHost, MineListAdapter adapter,
            ListView listView, OnLoadDataListener refreshListener, ProgressView progressHost) {
        // Delegating first means the list loader is already initialized before progressHost is
        // assigned.
        this(context, loaderHost, adapter, listView, refreshListener);
        this.progressHost = progressHost;
    }

    public AbstractSongBookList(Context context, LoaderController loaderHost,
            MineListAdapter adapter, ListView listView, OnLoadDataListener refreshListener) {
        this.context = context;
        this.adapter = adapter;
        this.listView = listView;
        this.refreshListener = refreshListener;

        // Both callback objects exist even when loaderHost is null, but then no loader uses them
        // and reload does nothing.
        syncCallbacks = new PersonalSbkSyncCallbacks(this, context);
        listCallbacks = new PersonalSbkListCallbacks(this, context);

        if (loaderHost != null) {
            this.loaderHost = loaderHost;
            // 歌单列表加载器 id 为 0
            this.loaderHost.initLoader(0, null, listCallbacks);
        }
    }

    protected SectionAdapter createSectionAdapter(int sectionType, int number) {
        SectionAdapter section = new SectionAdapter(context, sectionType, number);
        // createClickListener is called for every section header, and again for each blank create
        // row below.
        section.setActionListener(createClickListener());
        return section;
    }

    protected abstract View.OnClickListener createClickListener();
    
    protected abstract void onSongBookClicked(SongBookInfo songBookInfo);
    
    /**
     * A null or empty map leaves the adapter as it is. Otherwise the song book rows (types 2 to 5)
     * are removed, the other rows kept, and the books added again in map iteration order, each group as header then rows. Example: {1: [a, b], 2: []}
     * gives header(1, 2), a, b, header(2, 0), one blank collection row.
     */
    public final void showSongBooks(Map<Integer, List<SongBookInfo>> books) {
        
        if (books != null && books.size() > 0) {
            // Runs only for a non-empty map, so an empty result never clears rows shown before.
            adapter.removeSeparators();

            for (Map.Entry<Integer, List<SongBookInfo>> entry : books.entrySet()) {
                int type = entry.getKey();
                List<SongBookInfo> bookList = entry.getValue();

                // 分组头
                SectionAdapter section = createSectionAdapter(type, (bookList == null) ? 0
                        : bookList.size());
                // 歌单项
                List songs = new ArrayList();
                if (bookList != null && bookList.size() > 0) {
                    int index = 0;
                    for (SongBookInfo item : bookList) {
                        // Null entries add a null row but still advance index, so [a, null, b]
                        // gives rows indexed 0 and 2.
                        songs.add(item == null ? null : new SongBookAdapter(context, item, index,
                                itemListener));
                        index++;
                    }
                } else {
                    Object blank;
                    // Group type 1 gets a create row wired to the subclass listener; any other
                    // empty group gets a plain collection row.
                    if (type == 1) {
                        blank = new BlankCreateAdapter(context, createClickListener());
                    } else {
                        blank = new BlankCollectionAdapter(context);
                    }
                    songs.add(blank);
                }

                // 添加分组头
                adapter.addItem(section);
                // 添加列表数据
                adapter.addItems(songs);
            }

            // Sent once, after all groups are added, rather than once per group.
            adapter.notifyDataSetChanged();
        }
    }

    protected final void hideProgress() {
        if (progressHost != null) {
            progressHost.hideProgress();
        }
    }

    protected final void showProgress() {
        if (progressHost != null) {
            progressHost.showProgress();
        }
    }

    /**
     * 重新启动同步数据的加载
     * 
     */
    public final void reload() {
        if (loaderHost != null) {
            // Uses loader id 9 with the sync callbacks, which only log and call refreshListener;
            // they do not call showSongBooks.
            loaderHost.restartLoader(true,
                    9, null, syncCallbacks);
        }
    }
}
