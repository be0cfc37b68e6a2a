/*
 * Lets the user write or edit a text recommendation for a song in a song book and publish it
 * through loaders. initParams reads the ids from the arguments and builds the publish, details and
 * thumb callbacks. onActivityCreated uses the details callback to load an existing recommendation.
 * The publish button starts disabled, and onPrepareRightActionBar sets its enabled state from
 * whether the field holds text. publish hides the keyboard and hands the text to the publish
 * loader, and publishComplete hides the progress bar and pops the screen.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.songbook;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.KeyboardUtil;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

public class RecommendInputFragment extends BaseFragment {

    /**
     * The details, publish and thumb loader ids are 0, 1 and 2. They must stay distinct so that
     * each loader keeps its own callback.
     */
    public static final int LOADER_ID_THUMB = 2;

    public static final String SONG_BOOK_ID = "songBookId";

    public static final String SONG_ID = "songId";

    public static final String RECOMMEND_ID = "recommendId";

    public static final String CONTENT_KEY = "content";

    /**
     * Applied through the LengthFilter in filters, so edits past 2000 characters are cut off by
     * the field rather than rejected later.
     */
    public static final int MAX_LENGTH = 2000;

    public static final int LOADER_ID_DETAILS = 0;

    public static final int LOADER_ID_PUBLISH = 1;

    private EditText inputText;

    private ProgressBar progressBar;

    private PublishLoaderCallbacks publishCallback;

    boolean isPublish;

    private RecommendDetailsLoaderCallbacks recommendCallback;

    ThumbLoaderCallbacks thumbUpCallback;

    private String recommendId;

    private RecommendTextWatcher textWatcher = new RecommendTextWatcher(this);

    private InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)};

    private EarDongActionBar customActionBar;

    @Override
    protected void findViews(View view) {
        super.findViews(view);
        inputText = (EditText) view.findViewById(R.id.recommend_input);
        progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
    }

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_input_recommend;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Without arguments, the three callbacks and recommendId stay null, so onActivityCreated
        // starts no details loader.
        if (getArguments() != null) {
            String songBookId = getArguments().getString(SONG_BOOK_ID);
            String songId = getArguments().getString(SONG_ID);
            recommendId = getArguments().getString(RECOMMEND_ID);
            publishCallback = new PublishLoaderCallbacks(this, getActivity(), songBookId, songId, recommendId);
            recommendCallback = new RecommendDetailsLoaderCallbacks(this, getActivity(), recommendId);
            thumbUpCallback = new ThumbLoaderCallbacks(this, getActivity(), songId, songBookId);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        inputText.setFilters(filters);
        inputText.addTextChangedListener(textWatcher);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (recommendId != null) {
            initLoader(LOADER_ID_DETAILS, null, recommendCallback);
        }
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        customActionBar = new EarDongActionBar(getActivity());
        customActionBar.setRightEnabled(false);
        int leftRes = R.string.public_song_book;
        int rightRes = R.string.action_publish;
        customActionBar.setTitleAndRightRes(leftRes, rightRes);
        customActionBar.setListener(new RecommendDialogListener(this));
        return customActionBar;
    }

    @Override
    public boolean isShowBottomBar() {
        return false;
    }

    private boolean canPublish() {
        return !StringUtils.isEmpty(inputText.getText().toString());
    }

    final void fillContent(String content) {
        // A null content leaves both the field and the keyboard untouched.
        if (content != null) {
            inputText.setText(content);
            KeyboardUtil.showKeyboard(getActivity(), inputText);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        KeyboardUtil.hideKeyboard(getActivity(), inputText);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested first so the keyboard shown next attaches to inputText; onPause hides
        // it again.
        inputText.requestFocus();
        KeyboardUtil.showKeyboard(getActivity(), inputText, 250l);
    }

    final void publish() {
        KeyboardUtil.hideKeyboard(getActivity(), inputText);
        Bundle args = new Bundle(1);
        // The text is read at call time, so the edits made up to the tap are what get published.
        args.putString(CONTENT_KEY, inputText.getText().toString());
        restartLoader(true, LOADER_ID_PUBLISH, args, publishCallback);
    }

    final void onPrepareRightActionBar() {
        customActionBar.setRightEnabled(canPublish());
    }

    final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    final void publishComplete() {
        hideProgress();
        // Posted so that the back stack is popped after the current callback finishes on the UI
        // thread.
        inputText.post(new PopBackStackRunnable(this));
    }
}
