/*
 * Base screen for creating, editing or viewing a songbook's cover, name, tags and description;
 * subclasses choose whether it is editable, public or private, and its title. Arguments supply an
 * optional group id and the original SongBookInfo (originSbk); a null originSbk means create mode,
 * and edits collect in tempSbk. Tags arrive through a cache read in onResume and covers through
 * onActivityResult. The right action bar button sends every field to an upload loader whose
 * CreateOrUpdateSbkCallback reports back. Leaving compares the current fields with originSbk and
 * asks before discarding changes.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.songbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.android.yymusic.cache.CacheClientFactory;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.utils.ConversionUtils;
import com.yy.android.yymusic.util.KeyboardUtil;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;
import com.yy.ent.whistle.mobile.widget.dialog.TakePhotoDialog;

import java.util.Arrays;

public abstract class SbkSummaryFragment extends BaseFragment implements View.OnClickListener {

    public static final String GROUP_ID = "groupId";

    public static final String SONG_BOOK_KEY = "songBookId";

    /**
     * Appended to this class's name to form the cache key read in onResume.
     */
    public static final String TAG_KEY = "tags";

    private View coverLayout;

    private View nameLayout;

    private View tagsLayout;

    private TextView coverTitle;

    private TextView tagTipText;

    private TextView nameText;

    private TextView tag1;

    private TextView tag2;

    private TextView tag3;

    private EditText descText;

    private EarDongActionBar customActionBar;

    protected ProgressBar progressBar;

    private ImageView coverImage;

    /**
     * Songbook from the arguments; null means a new one is being created, and isCreateNew and
     * hasChanged depend on it.
     */
    SongBookInfo originSbk;

    /**
     * Working copy of edits (tags, cover, name, description); created once and kept if initParams
     * runs again.
     */
    SongBookInfo tempSbk;

    private CreateOrUpdateSbkCallback createOrUpdateSbkCallback;

    private String groupId;

    /**
     * Attached to the description field only when the screen is editable.
     */
    private DescriptionTextWatcher textWatcher = new DescriptionTextWatcher(this, (byte) 0);

    /**
     * Loader id for the create-or-update request in createOrUpdateSongBook.
     */
    public static final int LOADER_ID_UPLOAD = 1;

    public static final int MAX_LENGTH_DESCRIPTION = 200;

    /**
     * LengthFilter truncates description input past 200 characters; applied only in editable mode.
     */
    private InputFilter[] descriptionFilters = new InputFilter[] {
        new InputFilter.LengthFilter(MAX_LENGTH_DESCRIPTION)
    };

    public static final int MAX_LENGTH_NAME = 20;

    /**
     * Caps the name at 20 characters the same way; applied only in editable mode.
     */
    private InputFilter[] nameFilters = new InputFilter[] {
        new InputFilter.LengthFilter(MAX_LENGTH_NAME)
    };

    @Override
    protected void initParams() {
        super.initParams();
        // Arguments are optional; without them groupId and originSbk stay null and the screen
        // starts in create mode.
        if (getArguments() != null) {
            groupId = getArguments().getString(GROUP_ID);
            originSbk = (SongBookInfo) getArguments().getSerializable(SONG_BOOK_KEY);
        }
        if (null == tempSbk) {
            tempSbk = new SongBookInfo();
        }
        // Only tags are copied. The cover stays null in tempSbk until a new one is picked, which
        // lets hasChanged treat a non-null tempSbk cover as a change.
        if (null != originSbk) {
            tempSbk.setTagIds(originSbk.getTagIds());
            tempSbk.setTagNames(originSbk.getTagNames());
        }
        // loadSongBookData uses nameText and customActionBar, so the views and action bar must
        // already exist here.
        loadSongBookData(originSbk);
        // Built after originSbk is set, because isCreateNew reads it.
        createOrUpdateSbkCallback =
                new CreateOrUpdateSbkCallback(this, getActivity(), isPublicSbk(), isCreateNew());
    }

    @Override
    protected void findViews(View view) {
        super.findViews(view);
        coverLayout = view.findViewById(R.id.cover_layout);
        // These listeners are set again or cleared in initView, depending on isEditable.
        coverLayout.setOnClickListener(this);

        nameLayout = view.findViewById(R.id.name_layout);
        nameLayout.setOnClickListener(this);

        tagsLayout = view.findViewById(R.id.tags_layout);
        tagsLayout.setOnClickListener(this);

        coverTitle = (TextView) view.findViewById(R.id.cover_title);
        tagTipText = (TextView) view.findViewById(R.id.default_tag_tip);

        nameText = (TextView) view.findViewById(R.id.song_book_name);
        descText = (EditText) view.findViewById(R.id.text_info);

        coverImage = (ImageView) view.findViewById(R.id.song_book_cover);

        tag1 = (TextView) view.findViewById(R.id.tag1);
        tag2 = (TextView) view.findViewById(R.id.tag2);
        tag3 = (TextView) view.findViewById(R.id.tag3);

        progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
    }

    @Override
    protected void initView() {
        coverTitle.setText(getCoverTitle());
        // Editable screens get click listeners, length filters and the description watcher.
        // Read-only screens drop all clicks and remove the description's key listener, so it
        // cannot be typed into.
        if (isEditable()) {
            coverLayout.setOnClickListener(this);
            nameLayout.setOnClickListener(this);
            tagsLayout.setOnClickListener(this);
            coverImage.setOnClickListener(this);
            nameText.setFilters(nameFilters);
            descText.setFilters(descriptionFilters);
            descText.addTextChangedListener(textWatcher);
        } else {
            coverLayout.setOnClickListener(null);
            nameLayout.setOnClickListener(null);
            tagsLayout.setOnClickListener(null);
            coverImage.setOnClickListener(null);
            descText.setKeyListener(null);
        }
        customActionBar.setCenterTitle(getTitleResId(isCreateNew()));
    }

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_song_book_info;
    }

    protected abstract int getTitleResId(boolean isCreate);

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        customActionBar = new EarDongActionBar(getActivity());
        if (isEditable()) {
            // Submit starts disabled; onPrepareRightActionBar enables it once the name is
            // non-empty.
            customActionBar.setRightEnabled(false);
            customActionBar.setPublishMode(getTitleResId(isCreateNew()));
            customActionBar.setListener(new SbkActionBarListener(this));
        } else {
            customActionBar.setTitleRes(getTitleResId(isCreateNew()));
            customActionBar.setListener(new ViewSbkActionBarListener(this));
        }
        return customActionBar;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The cover row and the cover image both open the photo dialog.
            case R.id.cover_layout:
            case R.id.song_book_cover:
                showPhoto();
                return;
            case R.id.name_layout:
                // 修改歌单名
                if (tempSbk != null) {
                    // Only the displayed name is handed to the name editor.
                    Bundle args = new Bundle();
                    args.putString("songBookName", nameText.getText()
                            .toString());
                    AppNavigator.editSongBookName((BaseActivity) getActivity(),
                            args);
                }
                return;
            case R.id.tags_layout:
                // 修改标签
                if (tempSbk != null) {
                    // Name and description are saved into tempSbk before leaving, so loadTempData
                    // can restore the name when the screen is filled again.
                    tempSbk.setSongBookName(nameText.getText().toString());
                    tempSbk.setDescription(descText.getText().toString());
                    AppNavigator.openChooseTags(getActivity(),
                            tempSbk.getSongBookId(),
                            ConversionUtils.toLongArray(tempSbk.getTagIds()));
                }
                break;
            default:
                break;
        }
    }

    protected abstract boolean isEditable();

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Reads the chosen tags from the default cache under this class's name plus "tags";
        // TagCacheListener receives the value.
        CacheClientFactory
                .getDefaultClient()
                .get(SbkSummaryFragment.class.getName().concat(TAG_KEY),
                        new TagCacheListener(this));
        // When editing with no new local cover, the remote original is shown with the add-photo
        // placeholder; otherwise tempSbk's local file is shown.
        if (originSbk != null && CollectionUtils.isEmpty(tempSbk.getCover())) {
            DisplayOptions.displayImage(originSbk.getCover(), R.drawable.to_add_photo, coverImage);
        } else {
            DisplayOptions.displayLocalImage(tempSbk.getCover(), coverImage);
        }
    }

    private String getCoverTitle() {
        return isPublicSbk() ? "\u516c\u5171\u6b4c\u5355\u5c01\u9762" : "\u6b4c\u5355\u5c01\u9762";
    }

    protected abstract boolean isPublicSbk();

    /**
     * Syncs the submit button with canPublish; loadSongBookData calls it after each fill.
     */
    final void onPrepareRightActionBar() {
        customActionBar.setRightEnabled(canPublish());
    }

    private boolean isCreateNew() {
        return originSbk == null;
    }

    /**
     * Only the name is required to enable submit; the cover is checked later, in argumentIlegal.
     */
    private boolean canPublish() {
        return !CollectionUtils.isEmpty(nameText.getText().toString());

    }

    final void createOrUpdateSongBook() {
        // argumentIlegal returns true when a cover exists, so without one only a toast is shown
        // and no request starts.
        if (argumentIlegal()) {
            // Capacity 6, one slot for each key that can be put below.
            Bundle bundle = new Bundle(6);
            bundle.putString("songBookName", nameText.getText()
                    .toString());
            bundle.putString("cover", tempSbk.getCover());
            bundle.putString("description", descText
                    .getText().toString());
            bundle.putLongArray("tagIds",
                    ConversionUtils.toLongArrayOrZero(tempSbk.getTagIds()));
            bundle.putString("groupId", groupId);
            // The songbook id is sent only when editing an existing songbook.
            if (originSbk != null) {
                bundle.putString("songBookId",
                        originSbk.getSongBookId());
            }
            // The result goes to createOrUpdateSbkCallback, which was built in initParams with the
            // public and create flags.
            restartLoader(true, SbkSummaryFragment.LOADER_ID_UPLOAD, bundle,
                    createOrUpdateSbkCallback);
        }
    }

    /**
     * Returns true, with no toast, when tempSbk or originSbk has a non-null cover; the empty if
     * body is that passing branch. Otherwise it shows the missing-cover tip and returns false.
     */
    private boolean argumentIlegal() {
        boolean legal = true;
        if (tempSbk != null && tempSbk.getCover() != null || originSbk != null
                && originSbk.getCover() != null) {
        } else {
            legal = false;
            toast(R.string.publish_no_cover_tip);
        }
        return legal;
    }

    private void showPhoto() {
        // The chosen photo is handed to PhotoPickListener.
        TakePhotoDialog photoDialog = new TakePhotoDialog();
        photoDialog.setListener(new PhotoPickListener(this));
        photoDialog.show(getActivity().getSupportFragmentManager(),
                "create_song_book");
    }

    /**
     * Original values are applied first, then loadTempData lays any edits from tempSbk over them,
     * so an unsaved cover, name or tags win over the originals.
     */
    final void loadSongBookData(SongBookInfo sbk) {
        if (sbk != null) {
            if (sbk.getSongBookName() != null)
                nameText.setText(sbk.getSongBookName());
            if (sbk.getDescription() != null)
                descText.setText(sbk.getDescription());
            DisplayOptions.displayImage(sbk.getCover(), R.drawable.to_add_photo, coverImage);
            loadTags(sbk.getTagNames());
        }
        loadTempData();
        onPrepareRightActionBar();
    }

    /**
     * Shows at most three tags and ignores the rest. For example, two names show tag1 and tag2 and
     * hide the tip, while null or zero names leave only the tip visible.
     */
    private void loadTags(String[] tags) {
        int l = tags != null ? tags.length : 0;
        tag1.setVisibility(View.GONE);
        tag2.setVisibility(View.GONE);
        tag3.setVisibility(View.GONE);
        tagTipText.setVisibility(View.VISIBLE);
        if (l > 0) {
            tagTipText.setVisibility(View.GONE);
            tag1.setText(tags[0]);
            tag1.setVisibility(View.VISIBLE);
        }
        if (l > 1) {
            tag2.setText(tags[1]);
            tag2.setVisibility(View.VISIBLE);
        }
        if (l > 2) {
            tag3.setText(tags[2]);
            tag3.setVisibility(View.VISIBLE);
        }
    }

    private void loadTempData() {
        // Empty or null working values are skipped, so they never blank out the originals.
        if (!CollectionUtils.isEmpty(tempSbk.getCover())) {
            DisplayOptions.displayLocalImage(tempSbk.getCover(), coverImage);
        }
        if (!CollectionUtils.isEmpty(tempSbk.getSongBookName())) {
            nameText.setText(tempSbk.getSongBookName());
        }
        if (tempSbk.getTagNames() != null) {
            loadTags(tempSbk.getTagNames());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through goBack's change check; true is returned for every key, so the event is
        // always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        return true;
    }

    final void goBack() {
        if (!hasChanged()) {
            finish();
        } else {
            // There are changes: a leave-or-cancel dialog opens, and LeaveDialogListener acts on
            // the choice.
            getDialogManager()
                    .showOkCancel(
                            getString(R.string.leave_without_save_tip),
                            getString(R.string.exit),
                            getString(R.string.cancel),
                            false,
                            new LeaveDialogListener(this));
        }
    }

    /**
     * In create mode, any name, description, tag or cover counts as a change. In edit mode a new
     * cover always counts; otherwise tags, then name, then description are compared with
     * originSbk.
     */
    protected boolean hasChanged() {
        boolean r = false;
        if (originSbk == null) {
            if (!CollectionUtils.isEmpty(nameText.getText().toString())
                    || !CollectionUtils.isEmpty(descText.getText().toString())
                    || !CollectionUtils.isEmpty(tempSbk.getTagIds())
                    || !CollectionUtils.isEmpty(tempSbk.getCover())) {
                r = true;
            }
        } else {
            if (tempSbk.getCover() != null) {
                r = true;
            } else {
                Long[] ids = originSbk.getTagIds();
                Long[] currentIds = tempSbk.getTagIds();
                boolean contains = false;
                if (ids == null && currentIds == null) {
                    contains = true;
                } else if (ids != null && currentIds != null) {
                    if (ids.length == currentIds.length) {
                        // Both arrays are sorted in place, so tag order does not matter: [3, 1]
                        // matches [1, 3].
                        Arrays.sort(ids);
                        Arrays.sort(currentIds);
                        contains = true;
                        for (int i = 0; i < ids.length; i++) {
                            if (!(ids[i] != null && ids[i].equals(currentIds[i])
                                    || ids[i] == null && currentIds[i] == null)) {
                                contains = false;
                                break;
                            }
                        }
                    }
                } else if (ids == null) {
                    if (currentIds == null) {
                        contains = true;
                    } else {
                    }
                } else if (currentIds != null) {
                    contains = true;
                } else {
                }
                if (!contains) {
                    r = true;
                } else if (!nameText.getText().toString()
                        .equals(originSbk.getSongBookName())) {
                    r = true;
                } else if (StringUtils.isEmpty(descText.getText())) {
                    r = !StringUtils.isEmpty(originSbk.getDescription());
                } else {
                    if (!descText.getText().toString().equals(originSbk.getDescription())) {
                        r = true;
                    }
                }
                // 比较原始创建的封面、名字、简介、标签
            }
        }
        return r;
    }

    @Override
    public boolean isShowBottomBar() {
        return false;
    }

    final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * songBookId is not used. PublishCompleteRunnable is posted to the progress bar's queue and
     * runs on the UI thread after the current work.
     */
    protected void publishComplete(String songBookId) {
        progressBar.post(new PublishCompleteRunnable(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the screen pauses.
        KeyboardUtil.hideKeyboard(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    // Both request codes deliver the image path under "portrait_clip_key" and
                    // share the handling below.
                    case 2010:
                    case 2011:
                        String currentAvatarFileName = data
                                .getStringExtra("portrait_clip_key");
                        if (currentAvatarFileName != null) {
                            ImageView image = coverImage;
                            // A file URI is built from the path for display, while the raw path is
                            // stored as the cover.
                            ImageLoader.getInstance().displayImage("file:///" + currentAvatarFileName, image,
                                    DisplayOptions.withDefaultImage(R.drawable.erdong_default_bg));
                            // A non-null tempSbk cover makes hasChanged report a change in edit
                            // mode, and it lets argumentIlegal pass.
                            tempSbk.setCover(currentAvatarFileName);
                            if (originSbk != null) {
                                originSbk.setCover(currentAvatarFileName);
                            }
                        }
                }
            }
        }
    }
}
