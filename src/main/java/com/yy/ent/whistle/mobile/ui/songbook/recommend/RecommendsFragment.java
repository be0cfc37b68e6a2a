/*
 * Shows the recommendation comments for one song in a songbook and lets the user write a
 * recommendation or open their own. The fragment arguments supply the songbook id and the song.
 * For a logged-in user, CheckRecommendCallbacks reports back through checkRecommend, which stores
 * recommendId and switches between the view and input buttons. Between attach and detach the
 * fragment is registered with CoreManager, so publish, data-change, thumb and feedback
 * notifications can reload the comment view when they concern this songbook and song.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.result.musicgroup.RemarkExistVo;
import com.yy.android.yymusic.commentsdk.core.model.CommentItem;
import com.yy.android.yymusic.commentsdk.ui.widget.CommentHost;
import com.yy.android.yymusic.commentsdk.ui.widget.CommentView;
import com.yy.android.yymusic.commentsdk.ui.widget.StringProvider;
import com.yy.android.yymusic.commentsdk.ui.widget.commentlist.CommentItemBase;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.feedback.FeedbackSubmitter;
import com.yy.android.yymusic.core.feedback.clients.FeedbackReportClient;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.observer.PublishRecommendClient;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.observer.RecommendClient;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.observer.ThumbClient;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.songbook.item.SongBookHeader;
import com.yy.ent.whistle.mobile.ui.songbook.item.SongHeaderCallback;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.utils.LoginChecker;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 推荐主页面, 显示评论列表
 */
public class RecommendsFragment extends BaseFragment
        implements View.OnClickListener, CommentHost, FeedbackReportClient,
                   PublishRecommendClient, RecommendClient, ThumbClient, SongHeaderCallback {

    /**
     * Argument keys read by initParams.
     */
    public static final String SONG_BOOK_ID = "songBookId";
    public static final String SONG_KEY = "song";

    // 歌单id
    private String songBookId;
    // 歌曲
    SongBaseInfo song;

    // 推荐id，有推荐则有值，无推荐则值为空
    private String recommendId;

    /**
     * Stays null when there are no arguments, no song, or an empty song id.
     */
    private CheckRecommendCallbacks checkUserDataCallback;
    private CommentView commentView;
    private ProgressBar progressBar;
    private View inputRecommend;
    private View viewRecommend;

    /**
     * Passed to the comment view in initCommentView as its string provider.
     */
    private StringProvider tokenCall = new UserIdProvider(this);

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_sbk_recommends;
    }

    @Override
    protected void findViews(View sourceView) {
        super.findViews(sourceView);
        commentView = (CommentView) sourceView.findViewById(R.id.comment_view);
        progressBar = (ProgressBar) sourceView.findViewById(R.id.progressbar);
        inputRecommend = sourceView.findViewById(R.id.input_recommend);
        viewRecommend = sourceView.findViewById(R.id.view_recommend);
        // Logged-in users start with both buttons disabled; showGuideBar enables them once the
        // recommendation check has answered and recommendId is known.
        if (UserManager.getInstance().isLogin()) {
            inputRecommend.setEnabled(false);
            viewRecommend.setEnabled(false);
        }
        inputRecommend.setOnClickListener(this);
        viewRecommend.setOnClickListener(this);
    }

    @Override
    protected void initParams() {
        super.initParams();
        if (getArguments() != null) {
            songBookId = getArguments().getString(SONG_BOOK_ID);
            // The song is read as a Serializable and cast to SongBaseInfo.
            song = (SongBaseInfo) getArguments().getSerializable(SONG_KEY);
            // The check callback is built only when a song with a non-empty id was passed.
            if (song != null && !CollectionUtils.isEmpty(song.getSongId())) {
                checkUserDataCallback = new CheckRecommendCallbacks(
                        this, getActivity(), songBookId, song.getSongId());
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initCommentView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Triggers the first page load of comments once the activity exists.
        if (commentView != null) {
            commentView.loadMore();
        }
        if (UserManager.getInstance().isLogin()) {
            // Loader id 0 is the recommendation check; onDeleteCommentCallback restarts the same
            // id after a delete.
            initLoader(0, null, checkUserDataCallback);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registering here and unregistering in onDetach keeps notifications limited to the period
        // while the fragment is attached.
        CoreManager.register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        CoreManager.unregister(this);
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        EarDongActionBar actionBar = new EarDongActionBar(getActivity());
        actionBar.setTitleRes(R.string.action_recommend);
        actionBar.setListener(new RecommendsActionListener(this));
        return actionBar;
    }

    @Override
    public CommentItemBase getCustomHeader() {
        SongBookHeader header = new SongBookHeader(getActivity(), song);
        header.setCallback(this);
        return header;
    }

    @Override
    public String getTargetId() {
        String songId = null;
        if (song != null) {
            // Builds songBookId + "_" + songId, e.g. songbook "12" and song "34" give "12_34";
            // songBookId must be non-null or concat throws.
            songId =songBookId.concat("_")
                    .concat(song.getSongId());
        } else {
            Logger2.i(this, "song is null");
            // Without a song the id ends in the separator, e.g. "12_".
            songId =songBookId.concat("_").concat("");
        }
        return songId;
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onAddCommentCallback(boolean isSuccess, String commentId) {
    }

    @Override
    public void onClickItem(CommentItem comment) {
        // Opens the details of the tapped comment; nothing happens when there is no song.
        if (song != null) {
            AppNavigator.openRecommendDetails(
                    getBaseActivity(), comment.getId(), song.getSongName(),
                                song.getSongId(), songBookId);
        }
    }

    @Override
    public void onClickPlay(int play) {
        if (song != null && song.getSongId() != null) {
            // Plays just this song as a single-song play list.
            PlayListInfo listInfo = new PlayListInfo(song.getSongId(), PlayListInfo.TYPE_SINGLE_SONG, 0);
            PlayServiceController.playList(listInfo);
        }
    }

    @Override
    public void onCommentReportCallback(String id, String reason) {
        // The waiting message stays up until reportFeedbackResult dismisses it.
        getDialogManager().showMessage("请稍后");
        ServiceLocator.getService(FeedbackSubmitter.class).submit(id, "");
    }

    @Override
    public void onDeleteCommentCallback(boolean isSuccess, String commentId) {
        // After a successful delete, both buttons are disabled and the check loader is restarted,
        // so the bar is redrawn from fresh data before the user can press either button.
        if (isSuccess) {
            viewRecommend.setEnabled(false);
            inputRecommend.setEnabled(false);

            if (UserManager.getInstance().isLogin()) {
                restartLoader(true, 0, null,
                        checkUserDataCallback);
            }
            // Capacity 1 matches the single id entry sent with the Delete event.
            Map<String, String> eventMap = new HashMap<String, String>(1);
            eventMap.put("id", commentId);
            ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
                    UserManager.getInstance().getUid(),
                    "Recommend",
                    "Delete", eventMap);
        }
    }

    @Override
    public boolean showCommentBar() {
        // The host hides the comment bar, the bottom bar and the built-in loading display; this
        // fragment's own progress bar is used instead.
        return false;
    }

    @Override
    public boolean isShowBottomBar() {
        return false;
    }

    @Override
    public boolean showLoadingData() {
        return false;
    }

    @Override
    public void showSendingData() {
        // Sending and deleting both show the progress bar, and hideProgress hides it again.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDeletingData() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean prepareEnvResult() {
        // Both checks must pass; the login check is skipped if the environment check fails.
        return LoginChecker.checkEnv() && LoginChecker.checkLogin(getActivity());
    }

    @Override
    public void reportFeedbackResult(boolean success) {
        getDialogManager().dismiss();
        if (success) {
            toast(R.string.feedback_submit_success);
        } else {
            toast(R.string.feedback_submit_fail);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.input_recommend:
            openNewRecommend();
            break;
        case R.id.view_recommend:
            openRecommendSong();
            break;
        default:
            break;
        }
    }

    @Override
    public void onPublish(String id, String restId, String albumId) {
        // Reloads only for a publish to this songbook and song; a null id or a missing song means
        // no reload.
        if (id != null && id.equals(songBookId) && restId != null
                && song != null && restId.equals(song.getSongId())) {
            commentView.reload();
        }
    }

    @Override
    public void onDataChanged(String songbookId, String songRestId,
            String restRemarkId) {
        // All three ids must be non-empty and the first two must match, e.g. songbookId equal to
        // songBookId, songRestId "34" equal to the song id, but restRemarkId "" gives no reload.
        boolean refresh = !CollectionUtils.isEmpty(songbookId)
                && songbookId.equals(songBookId)
                && !CollectionUtils.isEmpty(songRestId) && song != null
                && (songRestId.equals(song.getSongId()))
                && !CollectionUtils.isEmpty(restRemarkId);
        if (refresh) {
            commentView.reload();
        }
    }


    /**
     * Called with the check result; an existing remark with a non-null body stores its id and
     * shows the view button, and any other case shows the input button.
     */
    final void checkRecommend(RemarkExistVo existVo) {
        if (existVo != null && existVo.isExist() && existVo.getRemark() != null) {
            recommendId = existVo.getRemark().getId();
            showGuideBar(true);
        } else {
            showGuideBar(false);
        }
    }


    private void initCommentView() {
        // The comment view is set up with this fragment as host and tokenCall as provider, then
        // refreshed.
        commentView.setup(getLoaderManager(),
                getActivity(), 1, tokenCall, this);
        commentView.refresh();
    }

    private void openNewRecommend() {
        // Navigation happens only after the login check passes; songId is left out when there is
        // no song.
        if (LoginChecker.checkLogin(getActivity())) {
            // 跳转到推荐编辑
            Bundle extras = new Bundle();
            extras.putString("songBookId", songBookId);
            if (song != null) {
                extras.putString("songId",
                        song.getSongId());
            }
            AppNavigator.openRecommendInput(getBaseActivity(), extras);
        }
    }

    private void openRecommendSong() {
        // Uses the recommendId stored by the last checkRecommend, and reads the song's name and id
        // directly.
        AppNavigator.openRecommendDetails(getBaseActivity(), recommendId,
                song.getSongName(), song.getSongId(), songBookId);
    }

    // 根据推荐数据是否存在, 显示评论/编辑栏
    private void showGuideBar(boolean hasRecommend) {
        // Exactly one of the two buttons is visible afterwards, and both are re-enabled whichever
        // case applies.
        if (hasRecommend) {
            viewRecommend.setVisibility(View.VISIBLE);
            inputRecommend.setVisibility(View.GONE);
        } else {
            viewRecommend.setVisibility(View.GONE);
            inputRecommend.setVisibility(View.VISIBLE);
        }
        viewRecommend.setEnabled(true);
        inputRecommend.setEnabled(true);
    }

    @Override
    public void onThumbChanged(ThumbType type, boolean isUp) {
        // Only thumb changes on recommendations reload the list.
        if (type == ThumbType.RECOMMEND) {
            commentView.reload();
        }
    }

    @Override
    protected boolean shouldHiidoStatistic() {
        return true;
    }

    @Override
    public String getUserId() {
        return UserManager.getInstance().getUserId();
    }
}
