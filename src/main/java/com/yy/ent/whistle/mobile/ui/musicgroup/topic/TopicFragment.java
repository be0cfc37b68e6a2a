/*
 * Shows a topic as the custom header of a CommentView and acts as that view's host. It supplies
 * the target id, user id, header and login check, and logs comment add, delete and report events.
 * TopicContentCallback loads the topic into applyTopic, and the author can then delete it through
 * the action bar, a confirm dialog and TopicDeleteCallback. The content and delete loaders use
 * separate ids, so neither replaces the other. One progress bar serves sending, deleting and
 * hideProgress.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.topic;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.commentsdk.core.model.CommentItem;
import com.yy.android.yymusic.commentsdk.ui.widget.CommentHost;
import com.yy.android.yymusic.commentsdk.ui.widget.CommentView;
import com.yy.android.yymusic.commentsdk.ui.widget.StringProvider;
import com.yy.android.yymusic.commentsdk.ui.widget.commentlist.CommentItemBase;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.feedback.FeedbackSubmitter;
import com.yy.android.yymusic.core.feedback.clients.FeedbackReportClient;
import com.yy.android.yymusic.core.musicgroup.topic.model.TopicDetail;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item.TopicContentAdapter;
import com.yy.ent.whistle.mobile.utils.LoginChecker;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.util.HashMap;
import java.util.Map;

/**
 * One topic (argument topicId): its title, text, creator, time and images above its comments
 * (comment source 3, group comments). The topic's author may delete it from the action bar.
 */
public class TopicFragment extends BaseFragment implements CommentHost, FeedbackReportClient {

    public static final String TOPIC_ID = "topicId";

    static final int LOADER_ID_CONTENT = 0;

    static final int LOADER_ID_DELETE = 1;

    String topicId;

    /**
     * Null until the content load succeeds, and isCreatedByMe is false while it is null.
     */
    TopicDetail topic;

    CommentView commentView;

    private ProgressBar progressBar;

    private EarDongActionBar customActionBar;

    /**
     * Header returned by getCustomHeader; it stays null until a topic is applied.
     */
    private TopicContentAdapter headerItem;

    private TopicContentCallback contentCallback = new TopicContentCallback(this);

    TopicDeleteCallback deleteCallback = new TopicDeleteCallback(this);

    /**
     * String provider handed to the comment view in initView.
     */
    private StringProvider tokenCall = new TopicTokenCallback(this);

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_recommend_details;
    }

    @Override
    protected void findViews(View view) {
        super.findViews(view);
        commentView = (CommentView) view.findViewById(R.id.comment_view);
        progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
    }

    @Override
    protected void initParams() {
        super.initParams();
        if (getArguments() != null) {
            topicId = getArguments().getString(TOPIC_ID);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Passes this fragment's loader manager, so comment loads share it with the content and
        // delete loaders.
        commentView.setup(getLoaderManager(), getActivity(), 3, tokenCall, this);
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        customActionBar = new EarDongActionBar(getActivity());
        customActionBar.setTitleRes(R.string.music_group_sub_hotspot_title);
        customActionBar.setListener(new TopicActionBarListener(this));
        return customActionBar;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a topic id no content load starts, so no header or delete option ever appears.
        if (!StringUtils.isEmpty(topicId)) {
            initLoader(LOADER_ID_CONTENT, null, contentCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resize mode keeps the comment bar visible above the soft keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Shows the loaded topic as the comment list's header; the author gets the more icon.
     */
    final void applyTopic(TopicDetail detail) {
        // The header is replaced before the refresh, so getCustomHeader already returns the new
        // one.
        topic = detail;
        headerItem = new TopicContentAdapter(getActivity(), detail);
        // An empty title keeps the action bar's fixed title.
        if (!StringUtils.isEmpty(detail.getTitle())) {
            customActionBar.setCenterTitle(detail.getTitle());
        }
        if (isCreatedByMe()) {
            customActionBar.setMoreIcon(R.drawable.actionbar_more);
        }
        commentView.refresh();
    }

    final boolean isCreatedByMe() {
        // False when there is no topic, no author id or no login; otherwise the author id must
        // equal the current user id.
        return topic != null && topic.getUserId() != null && UserManager.getInstance().isLogin()
                && topic.getUserId().equals(UserManager.getInstance().getUserId());
    }

    /**
     * Asks before deleting the topic; only its author gets here.
     */
    final void showDeleteDialog() {
        // Checked again here, so a click without author rights does nothing.
        if (isCreatedByMe()) {
            getDialogManager().showOkCancel(getString(R.string.topic_del_dialog_text),
                    getString(R.string.delete), getString(R.string.cancel), true,
                    new TopicDeleteDialogListener(this));
        }
    }

    final void deleteTopic() {
        // The id travels in the loader arguments and is read back in
        // TopicDeleteCallback.onCreateLoader.
        Bundle args = new Bundle(1);
        args.putString(TOPIC_ID, topicId);
        restartLoader(true, LOADER_ID_DELETE, args, deleteCallback);
    }

    @Override
    public boolean isShowBottomBar() {
        return false;
    }

    @Override
    public String getUserId() {
        return UserManager.getInstance().getUserId();
    }

    @Override
    public String getTargetId() {
        // Comments are attached to the topic id.
        return topicId;
    }

    @Override
    public CommentItemBase getCustomHeader() {
        return headerItem;
    }

    @Override
    public void onClickItem(CommentItem item) {
        commentView.showCommentMenu(item);
    }

    @Override
    public void showSendingData() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDeletingData() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean showLoadingData() {
        return false;
    }

    @Override
    public boolean showCommentBar() {
        return true;
    }

    @Override
    public boolean prepareEnvResult() {
        // checkLogin is reached only when the user is already logged in, because && stops at the
        // first false.
        return LoginChecker.isLoggedIn() && LoginChecker.checkLogin(getActivity());
    }

    @Override
    public void onCommentReportCallback(String targetId, String commentId) {
        // The message dialog stays up until reportFeedbackResult dismisses it. The feedback goes
        // out for the target id with empty text, while the statistics event records the comment
        // id.
        getDialogManager().showMessage("\u8bf7\u7a0d\u540e");
        ServiceLocator.getService(FeedbackSubmitter.class).submit(targetId, "");
        Map<String, String> params = new HashMap<String, String>(2);
        params.put("from", "topic");
        params.put("id", commentId);
        ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(),
                "Comment", "Report", params);
    }

    @Override
    public void onAddCommentCallback(boolean isFromDetail, String commentId) {
        // Comments added outside the detail view are not logged.
        if (isFromDetail) {
            Map<String, String> params = new HashMap<String, String>(2);
            params.put("from", "topic");
            // The reply key is added only for a non-empty id, so an empty id is logged with from
            // alone.
            if (StringUtils.isNotEmpty(commentId)) {
                params.put("reply", commentId);
            }
            ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(),
                    "Comment", "Add", params);
        }
    }

    @Override
    public void onDeleteCommentCallback(boolean isFromDetail, String commentId) {
        // Only deletes from the detail view are logged, and reply is always set here, even to a
        // null or empty id.
        if (isFromDetail) {
            Map<String, String> params = new HashMap<String, String>(2);
            params.put("from", "topic");
            params.put("reply", commentId);
            ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(),
                    "Comment", "Delete", params);
        }
    }

    @Override
    public void hideProgress() {
        // Hides the single bar that both showSendingData and showDeletingData show, including
        // after a delete.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void reportFeedbackResult(boolean result) {
        // Closes the dialog opened in onCommentReportCallback before the toast.
        getDialogManager().dismiss();
        if (result) {
            toast(R.string.feedback_submit_success);
        } else {
            toast(R.string.feedback_submit_fail);
        }
    }
}
