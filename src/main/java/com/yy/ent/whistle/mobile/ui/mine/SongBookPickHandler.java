/*
 * Handles song-book clicks in a picker list built on AbstractSongBookList, opening the chosen
 * book's songs either for browsing or for choosing. The public constructor delegates to the
 * private one, which hands the shared list parts to the base class, and then sets backStackMode
 * and extraIds. Section headers get no action listener, and this class creates no click listener.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ListView;

import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.ui.ListHost;
import com.yy.ent.whistle.mobile.ui.mine.adapter.MineListAdapter;
import com.yy.ent.whistle.mobile.ui.mine.adapter.SectionAdapter;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

public final class SongBookPickHandler extends AbstractSongBookList {

    /**
     * Passed unchanged to AppNavigator with every song book opened here.
     */
    private String        sourceTag;

    private boolean       backStackMode;
    /**
     * Forwarded only in backStackMode. A null array is passed through as given.
     */
    private String[]      extraIds;

    public SongBookPickHandler(Context context, ListHost host,
            String songOpSourceTag, MineListAdapter adapter,
            ListView listView, boolean backStackMode, String[] extraIds) {
        this(context, host, songOpSourceTag, adapter, listView);
        this.backStackMode = backStackMode;
        this.extraIds = extraIds;
    }

    private SongBookPickHandler(Context context, ListHost host,
            String songOpSourceTag, MineListAdapter adapter,
            ListView listView) {
        super(context, host, adapter, listView, null);
        sourceTag = songOpSourceTag;
    }

    @Override
    protected final View.OnClickListener createClickListener() {
        return null;
    }

    @Override
    protected final SectionAdapter createSectionAdapter(int type,
            int remainCount) {
        SectionAdapter sectionadapter = new SectionAdapter(context, type,
                remainCount, (byte) 0);
        sectionadapter.setActionListener(null);
        return sectionadapter;
    }

    @Override
    protected final void onSongBookClicked(SongBookInfo model) {
        // A logged-out user gets the login dialog and nothing else. The cast requires the context
        // to be a BaseActivity.
        if (!UserManager.getInstance().isLogin()) {
            ((BaseActivity) context).showLoginDialog();
            return;
        }
        boolean isCustomItem;

        // A null model marks a custom item. It is ignored, as is any book with an empty id.
        if (model == null)
        {
            isCustomItem = true;
        }
        else
        {
            isCustomItem = false;
        }
        if (isCustomItem || CollectionUtils.isEmpty(model.getSongBookId())) {
            return;
        }
        // In backStackMode the picker pops itself before opening the book in choose mode with
        // extraIds. Otherwise the book opens for browsing.
        if (backStackMode) {
            ((ActionBarActivity) context).getSupportFragmentManager()
                    .popBackStack();
            AppNavigator.chooseSongBookSongs((BaseActivity) context,
                    model.getSongBookId(), model.isOpened(), sourceTag,
                    extraIds);
        }
        else {
            AppNavigator.openSongBookSongs(context, model.getSongBookId(),
                    model.isOpened(), sourceTag);
        }
    }

}
