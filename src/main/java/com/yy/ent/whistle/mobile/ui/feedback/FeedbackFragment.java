/*
 * Lets a user send general feedback, a missing-song request or a songbook-completion request, with
 * an optional picture. initParams reads the arguments (from, type, songbook ids) and loads the
 * logged-in user's record. initView wires two text boxes limited to 200 characters, the radio
 * group and the picture button, and picks which layout to show from type. The radio group rewrites
 * type as the user switches. submitFeedback, reached from the action bar's send item, builds a
 * tagged text report, passes it with clipPath to FeedbackSubmitter and shows a progress dialog.
 * reportFeedbackResult, the FeedbackReportClient callback, closes that dialog; the fragment is
 * registered with CoreManager from onResume to onPause.
 */
package com.yy.ent.whistle.mobile.ui.feedback;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.auth.userdb.UserDbService;
import com.yy.android.yymusic.core.auth.userdb.UserDbServiceImpl;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.feedback.FeedbackSubmitter;
import com.yy.android.yymusic.core.feedback.clients.FeedbackReportClient;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.util.KeyboardUtil;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.widget.dialog.TimedDialog;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;
import com.yy.ent.whistle.mobile.widget.dialog.TakePhotoDialog;

/**
 * 意见反馈
 */

public class FeedbackFragment extends BaseFragment implements OnClickListener, OnCheckedChangeListener,
        FeedbackReportClient {

    /**
     * Built in onCreateCustomActionBar; initParams later swaps its centre title for the two
     * songbook types.
     */
    private EarDongActionBar customActionBar;

    private final String TAG = "意见反馈";

    private EditText feedbackEditText;
    /**
     * Left package-visible. showFeedbackContentView shows it and showLackSongContentView hides it,
     * so only one counter is visible at a time.
     */
    TextView feedbackCountText;
    TextView lackSongCountText;
    private TextView bottomTip;
    private TextView takePhotoTip;
    private ImageView takePhoto;

    /**
     * This layout and lackSongContentLayout are shown one at a time by the two show methods below.
     */
    private View feedbackContentLayout;
    private View lackSongContentLayout;
    private RadioGroup radioGroup;
    private RadioButton ideaFeedbackRadio;
    private RadioButton lackSongRadio;
    /**
     * Shared by every report type; a non-empty value becomes the "contact:" field.
     */
    private EditText feedbackContact;
    /**
     * Holds the text for the lack-song type and for both songbook types.
     */
    private EditText lackSongEditText;
    /**
     * Path of the attached picture; null means nothing is attached, and only a new picture
     * replaces it.
     */
    private String clipPath;
    /**
     * Only the three songbook and lack-song keys get special handling; any other value is sent as
     * general feedback.
     */
    private String type;
    /**
     * Set only for KEY_TYPE_SONGBOOK_COMPLETE and otherwise null; a null or empty value leaves the
     * songbookId field out of the report.
     */
    private String songbookId;
    /**
     * Set only for KEY_TYPE_PUBLIC_SONGBOOK_COMPLETE, with the same null-or-empty rule as
     * songbookId.
     */
    private String pbSongbookId;
    /**
     * The source label, written as the last bracketed field of every report.
     */
    private String from;
    private UserInfo userInfo;
    /**
     * Created in initView; submitFeedback and reportFeedbackResult both use it, so they rely on
     * initView having run.
     */
    private TimedDialog progressDialog;


    /**
     * Both watchers are created when the fragment is constructed and receive the fragment itself;
     * initView attaches them to the two boxes.
     */
    private TextWatcher feedbackTextWatcher = new FeedbackTextWatcher(this);
    private TextWatcher lackSongTextWatcher = new LackSongTextWatcher(this);

    /**
     * Also hides bottomTip. initView makes the tip visible first, and this call hides it again for
     * general feedback.
     */
    private void showFeedbackContentView() {
        feedbackContentLayout.setVisibility(View.VISIBLE);
        feedbackCountText.setVisibility(View.VISIBLE);
        lackSongContentLayout.setVisibility(View.GONE);
        lackSongCountText.setVisibility(View.GONE);
        bottomTip.setVisibility(View.GONE);
    }

    /**
     * Sets the repertoire tip text, so switching to lack-song replaces any tip text set earlier.
     */
    private void showLackSongContentView() {
        bottomTip.setVisibility(View.VISIBLE);
        feedbackContentLayout.setVisibility(View.GONE);
        feedbackCountText.setVisibility(View.GONE);
        lackSongContentLayout.setVisibility(View.VISIBLE);
        lackSongCountText.setVisibility(View.VISIBLE);
        bottomTip.setText(R.string.feedback_add_to_repertoire_tip);
    }

    /**
     * Builds "#tag#[fields]text" and submits it. For example, userId "42", empty contact, from
     * "setting" and text "abc" give "#意见反馈#[userId:42,from:setting]abc". Empty fields are left
     * out, and "from" is always the last field.
     */
    final void submitFeedback() {
        // Each branch either returns after a toast or assigns content, so content is never null
        // when it reaches submit.
        String content = null;
        // The emptiness checks test only length. A box holding only spaces passes and is sent as
        // it is.
        if ("KEY_TYPE_LACK_SONG".equals(type)) {
            if (TextUtils.isEmpty(lackSongEditText.getText())) {
                toast(R.string.feedback_empty_tip);
                return;
            }

            // userInfo is null when logged out, so the userId field is then left out.
            String userId = (userInfo != null) ? userInfo.getUserId() : "";

            String lackSong = lackSongEditText.getText().toString();
            String contact = feedbackContact.getText().toString();
            String from = FeedbackFragment.this.from;
            // For example, logged out, contact "qq 123", from "setting" and text "abc" give
            // "#缺少歌曲#[contact:qq 123,from:setting]abc".
            StringBuffer report = new StringBuffer("#缺少歌曲#");
            report.append("[");
            if (!TextUtils.isEmpty(userId)) {
                report.append("userId:").append(userId).append(",");
            }
            if (!TextUtils.isEmpty(contact)) {
                report.append("contact:").append(contact).append(",");
            }
            report.append("from:").append(from).append("]").append(lackSong);
            content = report.toString();

        } else if ("KEY_TYPE_SONGBOOK_COMPLETE".equals(type)) {
            if (TextUtils.isEmpty(lackSongEditText.getText())) {
                toast(R.string.feedback_empty_tip);
                return;
            }
            String songbookId = FeedbackFragment.this.songbookId;
            String userId = (userInfo != null) ? userInfo.getUserId() : "";
            String contact = feedbackContact.getText().toString();
            String from = FeedbackFragment.this.from;
            String lackSong = lackSongEditText.getText().toString();
            StringBuffer report = new StringBuffer("#歌单完善#");
            report.append("[");
            if (!TextUtils.isEmpty(userId)) {
                report.append("userId:").append(userId).append(",");
            }
            if (!TextUtils.isEmpty(contact)) {
                report.append("contact:").append(contact).append(",");
            }
            if (!TextUtils.isEmpty(songbookId)) {
                report.append("songbookId:").append(songbookId).append(",");
            }
            report.append("from:").append(from).append("]").append(lackSong);
            content = report.toString();

        } else if ("KEY_TYPE_PUBLIC_SONGBOOK_COMPLETE".equals(type)) {
            if (TextUtils.isEmpty(lackSongEditText.getText())) {
                toast(R.string.feedback_empty_tip);
                return;
            }
            // The public songbook id is sent under the key "pbsongbookId", not "songbookId".
            String songbookId = pbSongbookId;
            String userId = (userInfo != null) ? userInfo.getUserId() : "";
            String contact = feedbackContact.getText().toString();
            String from = FeedbackFragment.this.from;
            String lackSong = lackSongEditText.getText().toString();
            // Uses the same tag as the private songbook branch, so the two reports differ only by
            // the id key.
            StringBuffer report = new StringBuffer("#歌单完善#");
            report.append("[");
            if (!TextUtils.isEmpty(userId)) {
                report.append("userId:").append(userId).append(",");
            }
            if (!TextUtils.isEmpty(contact)) {
                report.append("contact:").append(contact).append(",");
            }
            if (!TextUtils.isEmpty(pbSongbookId)) {
                report.append("pbsongbookId:").append(pbSongbookId).append(",");
            }
            report.append("from:").append(from).append("]").append(lackSong);
            content = report.toString();
        } else {
            // Also reached for any unrecognised type, and it checks the feedback box, not the
            // lack-song box.
            if (TextUtils.isEmpty(feedbackEditText.getText())) {
                toast(R.string.feedback_empty_tip);
                return;
            }

            String userId = (userInfo != null) ? userInfo.getUserId() : "";

            String feedback = feedbackEditText.getText().toString();
            String contact = feedbackContact.getText().toString();
            String from = FeedbackFragment.this.from;

            StringBuffer report = new StringBuffer("#意见反馈#");
            report.append("[");
            if (!TextUtils.isEmpty(userId)) {
                report.append("userId:").append(userId).append(",");
            }
            if (!TextUtils.isEmpty(contact)) {
                report.append("contact:").append(contact).append(",");
            }
            report.append("from:").append(from).append("]").append(feedback);
            content = report.toString();
        }
        // The submitter is looked up on every send. clipPath may be null when no picture was
        // attached.
        FeedbackSubmitter feedbackSubmitter = ServiceLocator.getService(FeedbackSubmitter.class);
        feedbackSubmitter.submit(content, clipPath);
        // Shown only after a successful validation; it is dismissed in reportFeedbackResult.
        progressDialog.show();

    }

    /**
     * The dialog gets a TakePhotoDialogListener bound to this fragment. The picture itself comes
     * back later through onActivityResult.
     */
    private void takePhoto() {
        TakePhotoDialog takePhotoDialog = new TakePhotoDialog();
        takePhotoDialog.setListener(new TakePhotoDialogListener(this));
        takePhotoDialog.show(getFragmentManager(), "get_feedback_picture");
    }

    /**
     * Looks up every view except the action bar, which onCreateCustomActionBar builds. The ids
     * must exist in fragment_feedback, or the later casts and calls fail.
     */
    @Override
    protected void findViews(View view) {
        this.feedbackEditText = (EditText) view.findViewById(R.id.feedback_text);
        this.feedbackCountText = (TextView) view.findViewById(R.id.feedback_text_count);
        this.lackSongCountText = (TextView) view.findViewById(R.id.lack_song_text_count);
        this.takePhotoTip = (TextView) view.findViewById(R.id.feedback_take_photo_tip);
        this.takePhoto = (ImageView) view.findViewById(R.id.feedback_take_photo);
        this.feedbackContentLayout = (View) view.findViewById(R.id.feedback_content_layout);
        this.lackSongContentLayout = (View) view.findViewById(R.id.lack_song_content_layout);
        this.radioGroup = (RadioGroup) view.findViewById(R.id.feedback_radio_group);
        this.ideaFeedbackRadio = (RadioButton) view.findViewById(R.id.idea_feedback_radio);
        this.lackSongRadio = (RadioButton) view.findViewById(R.id.lack_song_radio);
        this.feedbackContact = (EditText) view.findViewById(R.id.feedback_contact);
        this.lackSongEditText = (EditText) view.findViewById(R.id.lack_song_edit_text);
        this.bottomTip = (TextView) view.findViewById(R.id.bottom_tip);
    }

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected void initParams() {
        // getArguments() is used without a null check, so the fragment must be given an arguments
        // bundle.
        super.initParams();
        // Bundle.getString with a default never returns null, so "from" is never null in the
        // report.
        this.from = getArguments().getString("from", "setting");
        // A missing type gives KEY_TYPE_FEEDBACK, the general feedback path.
        this.type = getArguments().getString("type", "KEY_TYPE_FEEDBACK");
        if ("KEY_TYPE_SONGBOOK_COMPLETE".equals(type)) {
            // Relies on onCreateCustomActionBar having already assigned customActionBar.
            customActionBar.setCenterTitle(R.string.feedback_we_help_title);
            this.songbookId = getArguments().getString("songbookId", "");
        }
        if ("KEY_TYPE_PUBLIC_SONGBOOK_COMPLETE".equals(type)) {
            customActionBar.setCenterTitle(R.string.feedback_we_help_title);
            this.pbSongbookId = getArguments().getString("pbSongbookId", "");
        }
        // When logged out, userInfo stays null and reports carry no userId.
        if (UserManager.getInstance().isLogin()) {
            // Reads the stored record for the current user id from the local user database, and
            // its data field becomes userInfo.
            UserDbService userDbService = (UserDbService) DbManager.getAccessor(UserDbServiceImpl.class);
            this.userInfo = (UserInfo) userDbService.getUser(UserManager.getInstance().getUserId()).data;
        }
    }

    @Override
    protected void initView() {

        // The time limit passed is 30 * 1000, i.e. 30000.
        progressDialog = new TimedDialog(getActivity(), getString(R.string.feedback_submit_loading), 30 * 1000);
        feedbackEditText.addTextChangedListener(feedbackTextWatcher);
        // This 200 must match the limit the text watchers count down from.
        feedbackEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(200) });

        lackSongEditText.addTextChangedListener(lackSongTextWatcher);
        lackSongEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(200) });
        // The listener is set before the setChecked call below, so that call reaches
        // onCheckedChanged.
        radioGroup.setOnCheckedChangeListener(this);
        takePhoto.setOnClickListener(this);
        // Visible for every type at first; the general branch below hides it again.
        bottomTip.setVisibility(View.VISIBLE);
        // For songbook completion the radio group is hidden, so the type cannot be switched away.
        if ("KEY_TYPE_SONGBOOK_COMPLETE".equals(type)
                || "KEY_TYPE_PUBLIC_SONGBOOK_COMPLETE".equals(type)) {
            // The lack-song box is used here with a playlist hint. type stays the songbook key
            // because the radio group cannot be reached.
            radioGroup.setVisibility(View.GONE);
            lackSongEditText.setHint(R.string.feedback_lack_playlist_hint);
            bottomTip.setText(R.string.feedback_add_to_song_book_tip);
        } else if ("KEY_TYPE_LACK_SONG".equals(type)) {
            // The listener was set above, so this check fires onCheckedChanged, which sets the
            // type and swaps the layouts.
            lackSongRadio.setChecked(true);
        } else {
            // For the general type, and for any unrecognised type, this shows the feedback layout
            // without changing type.
            showFeedbackContentView();
        }
    }

    /**
     * Handles only the picture results, by request code; other codes fall through after the
     * checks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result keeps the previous picture and its path.
        if (resultCode != Activity.RESULT_OK) {
            Logger2.e(this, "return is not ok,resultCode=%d", resultCode);
            return;
        }

        if (data == null) {
            return;
        }

        // These request codes come from TakePhotoDialogListener.
        if (requestCode == 2010 || requestCode == 2011) {
            String newClipPath = data.getStringExtra("portrait_clip_key");
            if (newClipPath != null && !StringUtils.isEmpty(newClipPath)) {
                clipPath = newClipPath;
                takePhotoTip.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage("file://" + clipPath, takePhoto,
                        DisplayOptions.withDefaultImage(R.drawable.feedback_take_photo));
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // There is no default case, so an unknown checked id leaves type and the layouts
        // unchanged.
        switch (checkedId) {
        case R.id.idea_feedback_radio:
            type = "KEY_TYPE_FEEDBACK";
            showFeedbackContentView();
            break;
        case R.id.lack_song_radio:
            type = "KEY_TYPE_LACK_SONG";
            showLackSongContentView();
            break;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the picture button is handled. The keyboard is hidden before the dialog opens.
        switch (view.getId()) {
        case R.id.feedback_take_photo:
            KeyboardUtil.hideKeyboard(getActivity());
            takePhoto();
            break;
        }
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        customActionBar = new EarDongActionBar(getActivity());
        customActionBar.setTitleRes(R.string.action_bar_feedback);
        customActionBar.setRightText(R.string.str_button_send);
        // The listener sends item 0 to finish and every other item to submitFeedback.
        customActionBar.setListener(new FeedbackActionBarListener(this));
        return customActionBar;
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtil.hideKeyboard(getActivity());
        // Pairs with CoreManager.register in onResume, so the fragment is registered only while
        // resumed.
        CoreManager.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is aimed at feedbackEditText whatever the type.
        KeyboardUtil.showKeyboard(getActivity(), feedbackEditText, 260L);
        CoreManager.register(this);
    }

    /**
     * On success it clears only the feedback box, restores the placeholder picture and its tip,
     * toasts and closes the screen. On failure it only toasts, so the input and clipPath stay for
     * another try.
     */
    @Override
    public void reportFeedbackResult(boolean success) {
        progressDialog.dismiss();
        if (success) {
            feedbackEditText.setText("");
            takePhotoTip.setVisibility(View.VISIBLE);
            takePhoto.setImageResource(R.drawable.feedback_take_photo);
            toast(R.string.feedback_submit_success);
            finish();
        } else {
            toast(R.string.feedback_submit_fail);
        }
    }

}
