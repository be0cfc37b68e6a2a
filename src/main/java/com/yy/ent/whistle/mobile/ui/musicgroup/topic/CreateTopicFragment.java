/*
 * Collects a group topic's title, text and photo paths and publishes them through
 * TopicPublishCallback, which reads groupId, the two EditTexts and photos straight from this
 * fragment when its loader is built. The photo grid is rebuilt from photos by refreshPhotos after
 * every change. CreateTopicActivity forwards picker and check results to onPhotosResult, which
 * replaces the list. The callback drives progress and closing through showProgress, hideProgress
 * and finish.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.topic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.KeyboardUtil;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.PlainListAdapter;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item.AddPhotoAdapter;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item.OnPhotoItemClickListener;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item.PhotoItem;
import com.yy.ent.whistle.mobile.ui.musicgroup.photoselector.MultiImageSelectorActivity;
import com.yy.ent.whistle.mobile.ui.musicgroup.photoselector.PhotoCheckActivity;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.widget.ActionBarListener;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.util.ArrayList;

/**
 * Writes a new topic in a group (argument groupId): a title, a text and up to 9 photos. The add
 * cell opens the photo picker (result 150); a photo opens the check screen (result 100), which
 * may drop photos. Publishing needs a title.
 */
public class CreateTopicFragment extends BaseFragment implements OnPhotoItemClickListener {

    /**
     * Argument key read in initParams. Without it, groupId stays null and is published as null.
     */
    public static final String GROUP_ID = "groupId";

    static final int MAX_PHOTOS = 9;

    static final int REQUEST_PICK_PHOTOS = 150;

    static final int REQUEST_CHECK_PHOTOS = 100;

    static final int LOADER_ID_PUBLISH = 0;

    String groupId;

    EditText titleText;

    EditText contentText;

    private GridView photoGrid;

    private ProgressBar progressBar;

    private PlainListAdapter photoAdapter;

    /**
     * Paths in display order. The list is replaced, not edited in place, whenever a result comes
     * back.
     */
    ArrayList<String> photos = new ArrayList<String>();

    private EarDongActionBar customActionBar;

    /**
     * Created with the fragment, so one callback serves every publish attempt.
     */
    private TopicPublishCallback publishCallback = new TopicPublishCallback(this);

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_create_topic;
    }

    @Override
    protected void findViews(View view) {
        super.findViews(view);
        titleText = (EditText) view.findViewById(R.id.topic_title);
        contentText = (EditText) view.findViewById(R.id.topic_content);
        photoGrid = (GridView) view.findViewById(R.id.photo_grid);
        progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
    }

    @Override
    protected void initParams() {
        super.initParams();
        if (getArguments() != null) {
            groupId = getArguments().getString(GROUP_ID);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        photoAdapter = new PlainListAdapter();
        photoGrid.setAdapter(photoAdapter);
        refreshPhotos();
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        customActionBar = new EarDongActionBar(getActivity());
        customActionBar.setPublishMode(R.string.action_publish);
        // Index 0 is the back button and any other index publishes. The keyboard is hidden first
        // in both cases.
        customActionBar.setListener(new ActionBarListener() {
            @Override
            public void onActionClick(int id) {
                KeyboardUtil.hideKeyboard(getActivity());
                if (id == 0) {
                    finish();
                } else {
                    publish();
                }
            }
        });
        return customActionBar;
    }

    @Override
    public boolean isShowBottomBar() {
        return false;
    }

    /**
     * One cell per photo, then the add cell while fewer than 9 are chosen.
     */
    final void refreshPhotos() {
        photoAdapter.clearItems();
        for (String path : photos) {
            PhotoItem item = new PhotoItem();
            item.setTitle(path);
            AddPhotoAdapter cell = new AddPhotoAdapter(getActivity(), item);
            cell.setListener(this);
            photoAdapter.addItem(cell);
        }
        // Example: 3 photos give 4 cells, with the add cell last. At 9 photos the add cell is
        // dropped and no more can be added from the grid.
        if (photos.size() < MAX_PHOTOS) {
            PhotoItem add = new PhotoItem();
            add.setAddPhotoIcon();
            AddPhotoAdapter cell = new AddPhotoAdapter(getActivity(), add);
            cell.setListener(this);
            photoAdapter.addItem(cell);
        }
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AddPhotoAdapter adapter) {
        String path = adapter.getPhotoItem().getTitle();
        // A cell whose item has no title path, which is the add cell, opens the picker with the
        // current choice. A photo opens the check screen at its index; if paths repeat, indexOf
        // picks the first one.
        if (StringUtils.isEmpty(path)) {
            AppNavigator.pickPhotos(getBaseActivity(), photos);
        } else {
            AppNavigator.checkPhotos(getBaseActivity(), photos, photos.indexOf(path));
        }
    }

    /**
     * The picker returns the whole choice; the check screen returns the photos kept.
     */
    final void onPhotosResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or empty results leave the current photos untouched.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> result = null;
        if (requestCode == REQUEST_PICK_PHOTOS) {
            result = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
        } else if (requestCode == REQUEST_CHECK_PHOTOS) {
            result = data.getStringArrayListExtra(PhotoCheckActivity.EXTRA_PHOTOS);
        }
        // An unknown request code leaves result null, so nothing changes.
        if (result != null) {
            // Keeps at most the first 9 paths; for example, 12 returned paths become paths 0 to 8.
            // Copying detaches the kept paths from the returned list, which a bare subList would
            // still share.
            photos = new ArrayList<String>(result.subList(0, Math.min(MAX_PHOTOS, result.size())));
            refreshPhotos();
        }
    }

    final void publish() {
        // An empty title shows the title hint as a toast and sends nothing. The text and photos
        // may be empty.
        if (StringUtils.isEmpty(titleText.getText())) {
            toast(R.string.topic_title_hint);
            return;
        }
        restartLoader(true, LOADER_ID_PUBLISH, null, publishCallback);
    }

    final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }
}
