/*
 * Shows a grid of music type tags for either albums or song books. The first entry is renamed to
 * an "all" label, and the entry whose id matches the default id is marked. onCreate runs
 * findViews, initViews and initParams in that order, because the adapter and item list must exist
 * before initParams reads the intent, sets the title and calls setupData. Clicks on items and
 * headers go to two listeners bound to this activity.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.njudrzerdmusic.android.R;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.ui.albums.item.SongTypeItem;
import com.yy.ent.whistle.mobile.ui.song.MusicTypeVo;
import com.yy.ent.whistle.mobile.ui.songbook.adapter.AlbumTagGridAdapter;
import com.yy.ent.whistle.mobile.utils.MusicTypeHelper;

import java.util.ArrayList;
import java.util.List;

public class SongBookTagsActivity extends BaseActivity {

    private Long defaultId = 0L;
    private int flag;// 0代表专辑，1代表歌单
    List<SongTypeItem> mItems;
    private StickyGridHeadersGridView gridView;
    AlbumTagGridAdapter groupAdapter;
    public static final String DEFAULT_TYPE_KEY = "defaultId";
    public static final String DEFAULT_FLAG_KEY = "flag";
    public static final int FLAG_ALBUM = 0;
    public static final int FLAG_SONGBOOK = 1;
    private final String ALL_ALBUM = "全部专辑";
    private final String ALL_SONGBOOK = "全部歌单";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_book_tags);
        configStatusBar();
        findViews();
        initViews();
        initParams();
    }

    protected void findViews() {
        gridView = (StickyGridHeadersGridView) findViewById(R.id.gridView);
        gridView.setAreHeadersSticky(false);
    }

    protected void initParams() {
        if (getIntent() != null) {
            defaultId = getIntent().getLongExtra(DEFAULT_TYPE_KEY, 0L);
            // Missing extras default to id 0 and the album flag.
            flag = getIntent().getIntExtra(DEFAULT_FLAG_KEY, FLAG_ALBUM);
        }
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        // A flag other than 0 or 1 leaves both the title and the first tag's name unchanged.
        if (flag == FLAG_ALBUM) {
            actionBar.setTitle("专辑");
        } else if (flag == FLAG_SONGBOOK) {
            actionBar.setTitle("歌单");
        }
        setupData();
    }

    protected void initViews() {
        mItems = new ArrayList<SongTypeItem>();
        groupAdapter = new AlbumTagGridAdapter(this, mItems, gridView);
        gridView.setAdapter(groupAdapter);
        groupAdapter.setTypeListener(new TagsActivityListener(this));
        gridView.setOnHeaderClickListener(new TagsHeaderListener(this));
    }

    @SuppressWarnings("UnnecessaryBoxing")
    private void setupData() {
        List<MusicTypeVo> musicTags = MusicTypeHelper.getMusicTypes(this);
        for (int i = 0; i < musicTags.size(); i++) {
            MusicTypeVo musicTag = musicTags.get(i);
            // Only index 0 is renamed, and it is also the only item given true as the second
            // SongTypeItem argument.
            if (i == 0) {
                if (flag == FLAG_ALBUM) {
                    musicTag.setName(ALL_ALBUM);
                } else if (flag == FLAG_SONGBOOK) {
                    musicTag.setName(ALL_SONGBOOK);
                }
            }
            // Marks the item whose id equals defaultId, so with the default of 0 only a tag with
            // id 0 is marked.
            SongTypeItem item = new SongTypeItem(musicTags.get(i), i == 0,
                    defaultId.equals(musicTag.getId()));
            mItems.add(item);
        }
        // Items are appended to the list handed to the adapter in initViews, and the adapter is
        // then notified.
        groupAdapter.notifyDataSetChanged();
    }
}
