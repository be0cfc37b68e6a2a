/*
 * Plays one music video through LibVLC on a SurfaceView, with a danmaku overlay, touch gestures
 * for seeking and volume, and a like button. onActivityCreated starts the player and asks
 * MvApiCore for the video details. onGetMv then stores mMv, loads the like state and posts
 * START_PLAY_VIDEO to a background HandlerThread. LibVLC events arrive on the shared mEventHandler
 * and are fed through onPlayerEvent, which only sets or clears bits in mStateFlag. update() then
 * rebuilds the controls, progress, danmaku and centre buttons from those bits. That bitmask is the
 * state the player callbacks, gesture callbacks and click handlers share, so most actions set a
 * flag and then call an update method rather than touching views directly.
 */
package com.yy.ent.whistle.mobile.ui.play.mv;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.result.base.MvResult;
import com.yy.android.yymusic.api.vo.base.MvVo;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.auth.LoginClient;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.core.mv.MvApiCore;
import com.yy.android.yymusic.core.mv.model.MvEntity;
import com.yy.android.yymusic.core.praise.loader.PraiseArguments;
import com.yy.android.yymusic.core.praise.loader.PraiseResult;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.core.stats.StatisticsEvents;
import com.yy.android.yymusic.danmakusdk.DanmakuCodes;
import com.yy.android.yymusic.danmakusdk.DanmakuSDK;
import com.yy.android.yymusic.danmakusdk.callback.DanmakuCallback;
import com.yy.android.yymusic.danmakusdk.core.controller.DanmakuController;
import com.yy.android.yymusic.danmakusdk.exceptions.DanmakuException;
import com.yy.android.yymusic.util.prefs.ConfigStore;
import com.yy.android.yymusic.util.DateUtils;
import com.yy.android.yymusic.util.ScreenUtils;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.WhistleApp;
import com.yy.ent.whistle.mobile.exceptions.exceptions.PlayException;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.danmaku.DanmuSendReporter;
import com.yy.ent.whistle.mobile.ui.gesture.AdvanceGestureDetector;
import com.yy.ent.whistle.mobile.ui.gesture.GestureCallback;
import com.yy.ent.whistle.mobile.ui.play.danmu.SendCallback;
import com.yy.ent.whistle.mobile.ui.play.danmu.SendDanmuPopup;
import com.yy.ent.whistle.mobile.ui.play.danmu.SendDanmuView;
import com.yy.vlc.LibVlcProvider;

import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.ui.widget.DanmakuSurfaceView;

import org.videolan.libvlc.EventHandler;
import org.videolan.libvlc.IVideoPlayer;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.LibVlcException;
import org.videolan.libvlc.LibVlcUtil;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaList;

/**
 * Each implemented callback interface lets the fragment pass itself as the listener to the surface
 * holder, its views, the seek bar, CoreManager, the danmaku view and controller, and the gesture
 * detector.
 */
public class VideoFragment extends BaseFragment implements SurfaceHolder.Callback, View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, LoginClient, MvApiCore.MvClient, DanmakuCallback,
        GestureCallback, master.flame.danmaku.a.h, IVideoPlayer {

    public static final String PARAM_VIDEO_URL = "param_video_url";

    /**
     * Key for the content id, in both the fragment arguments and the saved state bundle.
     */
    public static final String PARAM_VIDEO_ID = "param_video_id";

    /**
     * One loader id serves the like query, like and unlike requests, so each restartLoader call
     * replaces the previous praise request.
     */
    private static final int PRAISE_LOAD_ID = 0;

    public static final String PARAM_VIDEO_TITLE = "param_video_title";

    MvVo mMv;

    public static final String TAG = VideoFragment.class.getSimpleName();

    /**
     * playtype 0:视频;1:音频
     */
    public static final int TYPE_VIDEO = 0;

    public static final int TYPE_AUDIO = 1;

    /**
     * Message code that setSurfaceSize sends on mEventHandler after it stores new video
     * dimensions.
     */
    private static final int VIDEO_SIZE_CHANGED = -1;

    String test_url = "http://media.example/NTVjNjc0N2QtMjk4My00NTQyLWIzZGUtMDVhYzk3YmNjNzIz.mp4";

    /**
     * Request id returned by getMvDetail; onGetMv compares against it to ignore responses meant
     * for other clients.
     */
    private String mClienId;

    /**
     * Stream volume captured at each touch down; onSingleTouchDrag adds its drag delta to this
     * baseline instead of to the live volume.
     */
    private int mCurrentVolume;

    private int mMaxVolume;

    /**
     * ConfigStore key under which initGesture saves the music stream volume found at start-up.
     */
    private final String MV_VIDEO_CURRENT_VOLUME = "mv_video_current_volume";

    // The flag of event.
    private static final int FLAG_GET_INFO = 1;

    /**
     * Set from the start (see mStateFlag) and again on paused, stopped and end-reached events;
     * cleared by the playing event.
     */
    private static final int FLAG_PAUSE = 1 << 1;

    private static final int FLAG_FULLSCREEN = 1 << 2;

    /*
     * The flag of progress refreshing.
     */

    private static final int FLAG_REF_PRO = 1 << 3;

    /*
     * The flag of video finished.
     */

    private static final int FLAG_REACH_END = 1 << 4;

    /**
     * Set by a confirmed single tap and consumed once by updateVideoCtrlState, which toggles the
     * control bar.
     */
    private static final int FLAG_HANDLE_CTRL = 1 << 5;

    private static final int FLAG_READY = 1 << 6;

    /**
     * Set while the user has switched danmaku off; updateDanmuState then hides and pauses drawing
     * whatever the playback state.
     */
    private static final int FLAG_DANMU_CLOSE = 1 << 7;

    /**
     * Marks a seek that the danmaku stream must follow; cleared only when updateDanmuState
     * actually re-seeks a shown, playing danmaku layer.
     */
    private static final int FLAG_DANMU_POS_CHANGE = 1 << 8;

    View mRootView;

    private ProgressBar mVideoBufferingPBar;

    private View mVideoCtrl;

    private TextView mTitle;

    private ImageView mBtnPlayPause;
    private TextView mPlayWord;

    TextView mCurrentTime;

    TextView mTotalTime;

    SeekBar mSeekBar;

    private View mBack;

    private AudioManager mAudioManager;

    /**
     * Optional observer told View.GONE or View.VISIBLE whenever the control bar changes
     * visibility.
     */
    private VideoCtrlVisibilityListener mOnVideoCtrlVisibilityChangeListener;

    private ViewStub mCenterLayout;

    /**
     * Wraps the centre-buttons ViewStub; show() receives numeric codes from showForwardView and
     * updateCenterButtons.
     */
    VideoCenterButtonController mVideoCenterButtonController;

    private ImageView mBtnDanmu;

    private ImageButton mLikeBtn;

    /**
     * Visible video size from LibVLC; changeSurfaceSize divides by these to scale the surface so
     * the visible area fills the display box.
     */
    private int mVideoVisibleHeight;

    private int mVideoVisibleWidth;

    /**
     * Video height, provided by libvlc
     */
    private int mVideoHeight;

    /**
     * Video width, provided by libvlc
     */
    private int mVideoWidth;

    /**
     * Video SAR numerator, provided by libvlc
     */
    private int mSarNum;

    /**
     * Video SAR denominator, provided by libvlc
     */
    private int mSarDen;

    private SurfaceView mSurface;

    /**
     * Player instance taken from LibVlcProvider in initVLC; it may stay null, and every player
     * call checks it first.
     */
    LibVLC mLibvlc;

    /**
     * Worker thread whose looper runs mBackGroundHandler, which receives START_PLAY_VIDEO and
     * STOP_PLAY_VIDEO.
     */
    HandlerThread mBackGroundThread;

    private Looper mLooper;

    private Handler mBackGroundHandler;

    /**
     * surface holder that used to display mSurface
     */
    SurfaceHolder mSurfaceHolder;

    /**
     * Sync mSurface on surface destoryed
     */
    final Object mSurfaceCreatedLock = new Object();

    /**
     * Guarded by mSurfaceCreatedLock; surfaceCreated and surfaceDestroyed flip it and call
     * notifyAll so threads waiting on the lock wake up.
     */
    boolean mSurfaceCreated = false;

    private SharedPreferences mSettings;

    /**
     * Bitmask of the FLAG_ constants; it starts with only FLAG_PAUSE so the UI treats the player
     * as paused until the first playing event.
     */
    private int mStateFlag = FLAG_PAUSE;

    int openVideoTimes = 1;

    /**
     * Picks a SURFACE_ mode for changeSurfaceSize; 1 selects SURFACE_FIT_HORIZONTAL.
     */
    private int mCurrentSize = 1;

    String contentId;

    /**
     * Receives LibVLC events once registered in onCreateView, and also queues every UI runnable
     * (auto-hide, progress, navigation, centre buttons).
     */
    Handler mEventHandler = new VideoHandler(this);

    /**
     * Playback position in ms saved by stop(); resume() seeks back to it once and then resets it
     * to 0.
     */
    private long lastPlayTime = 0;

    DanmakuController mDanmakuController;

    Runnable hideVideoCtrlRunnable = new HideVideoCtrlTask(this);

    /**
     * UI-side switch for the danmaku button; it always holds the inverse of FLAG_DANMU_CLOSE.
     */
    private boolean isDanmuOpened = true;

    /**
     * Milliseconds the control bar stays visible before hideVideoCtrlRunnable runs.
     */
    private static final int DEFAULT_HIDE_TIME = 5000;

    /**
     * 10 s step used by forward and rewind, and also the remaining-time threshold that tells an
     * early end-reached event from a real finish.
     */
    private static final long DEFAULT_FORWARD_TIME = 1000 * 10;

    /**
     * Milliseconds the forward/rewind indicator stays up before hideCenterViewRunnable runs.
     */
    private static final int DEFAULT_HIDE_FORWARD_TIME = 1000;

    private static final int DEFAULT_NETWORK_CACHEING = 7000;

    private boolean isLiked = false;

    private DanmakuSurfaceView mDanmakuView;

    /**
     * Text last copied from a clicked danmaku; isFromCopy compares a sent text against it for
     * reporting.
     */
    private String mCopyDanmuText;

    /**
     * Closes the host activity directly; playback teardown follows from the fragment's own pause
     * and destroy callbacks.
     */
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed");
        getActivity().finish();
    }

    private String likeDbClientId;

    /**
     * Screen height in px, the basis of the vertical drag distance that maps onto the full volume
     * range.
     */
    private int mScreenHight;

    SendDanmuPopup mSendDanmuBar;

    /**
     * Fling velocity bounds from ViewConfiguration; onFling accepts a horizontal fling only when
     * its speed lies within them.
     */
    private int mMinFlingVelocit;

    private int mMaxFlingVelocit;

    private String existsMvClientId;

    private String likeClient;

    /**
     * Minimum accumulated vertical drag, in px, before a drag may start changing volume.
     */
    private float mStep_Volume_PX;

    /**
     * System touch slop, reused as the minimum displacement for both fling seeking and drag
     * volume.
     */
    private int mFlingSlop;

    private static final int GESTURE_NONE = 0;

    private static final int GESTURE_FORWARD = 1;

    private static final int GESTURE_MODIFY_VOLUME = 2;

    /**
     * In dip; converted to mStep_Volume_PX in initGesture.
     */
    private static final float GESTURE_STEP_VOLUME = 10;

    /**
     * In dip; subtracted from the screen height so a slightly shorter drag covers the full volume
     * range.
     */
    private static final float GESTURE_VOLUME_ADJUST_RATIO_SCREEN_GAP = 150;

    /**
     * Locks one touch sequence to one gesture: once a fling seeks, volume drags are refused, and
     * the reverse; onRawSingleTouchUp resets it.
     */
    private int GESTURE_FLAG = GESTURE_NONE;

    /**
     * Returns null for an empty uri. Otherwise the uri goes into the arguments under
     * PARAM_VIDEO_ID, which onActivityCreated reads as the content id.
     */
    public static VideoFragment newInstance(final String uri) {
        VideoFragment f = null;
        if (StringUtils.isEmpty(uri)) {
            return f;
        }
        f = new VideoFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_VIDEO_ID, uri);
        f.setArguments(args);
        return f;
    }

    /**
     * Message codes for mBackGroundHandler: start is sent from startPlayVideo, stop from
     * onDestroy.
     */
    private static final int START_PLAY_VIDEO = 100;

    private static final int STOP_PLAY_VIDEO = 101;

    /**
     * Display modes handled by the switch in changeSurfaceSize.
     */
    private static final int SURFACE_BEST_FIT = 0;

    private static final int SURFACE_FIT_HORIZONTAL = 1;

    private static final int SURFACE_FIT_VERTICAL = 2;

    private static final int SURFACE_FILL = 3;

    private static final int SURFACE_16_9 = 4;

    private static final int SURFACE_4_3 = 5;

    private static final int SURFACE_ORIGINAL = 6;

    public static final int RENDERER_COUNT = 2;

    /**
     * Sum of |distanceY| over the current touch; it must reach mStep_Volume_PX before volume
     * changes, and it is reset on touch up.
     */
    private float mTouchStepSumPerTime;

    private float mVolumeAdjustRatioScreenGap;

    private Runnable mHideNavigationRunnable = new ShowFullscreenTask(this);

    private Runnable mShowNavigationRunnable = new ResetSystemUiTask(this);

    private SendCallback mSendDanmuCallback = new DanmuSendListener(this);

    private Runnable hideCenterViewRunnable = new HideCenterButtonsTask(this);

    private Runnable progressUpdateRunnable = new ProgressUpdateTask(this);

    /**
     * Runs after onCreateView, so mDanmakuController already exists when requestDanmu uses it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger2.debug(this, "onActivityCreated");
        // initVLC comes first so mLibvlc and the background handler exist before any play request
        // is posted.
        initVLC();
        // A saved state wins over the arguments, so the content id set in onSaveInstanceState
        // survives re-creation.
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        contentId = bundle.getString(PARAM_VIDEO_ID);
        sendBroadcastWithPlay();
        // The client is registered before the request is sent so the onGetMv response cannot be
        // missed.
        CoreManager.addClient(MvApiCore.MvClient.class, this);
        requestGetMv();
        requestDanmu();
        ServiceLocator.getService(StatisticsEvents.class).sendEvent(contentId, StatisticsEvents.MV_CATEGORY,
                StatisticsEvents.PLAY_ACTION);
    }

    private void requestDanmu() {
        Logger2.debug(this, "requestDanmu");
        mDanmakuController.loadDanmu(contentId, DanmakuCodes.TYPE_MV);
    }

    private void requestGetMv() {
        Logger2.debug(this, "requestGetMv");
        // The returned client id is kept because onGetMv compares it against every response.
        mClienId = ServiceLocator.getService(MvApiCore.class).getMvDetail(contentId, "");
    }

    private void sendBroadcastWithPlay() {
        // Local-only broadcast with no extras; receivers get only the action.
        LocalBroadcastManager lism = LocalBroadcastManager.getInstance(getActivity());
        Intent intent = new Intent("com.yy.ent.whistle.mobile.broadcast.action.MV_PLAY_ACTION");
        lism.sendBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.debug(this, "onCreate bundle:" + savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger2.debug(this, "onCreateView");
        mRootView = inflater.inflate(R.layout.fragment_video, container, false);

        setOnSystemUiVisibilityChangeListener();
        // Control views must be bound before the surface and danmaku setup, because later
        // callbacks use fields such as mVideoCtrl and mSendDanmuView.
        initCrtlView(mRootView);

        mSurface = (SurfaceView) mRootView.findViewById(R.id.surface);

        SurfaceHolder holder = mSurface.getHolder();
        holder.addCallback(this);
        mSurface.setOnClickListener(this);
        mSurfaceHolder = mSurface.getHolder();
        mSurfaceHolder.setKeepScreenOn(true);

        mSettings = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // When the preference is absent, the default matches neither chroma branch and the surface
        // uses RGBX_8888.
        final String chroma = mSettings.getString("chroma_format", "");
        if (LibVlcUtil.isGingerbreadOrLater() && chroma.equals("YV12")) {
            // YV12
            mSurfaceHolder.setFormat(842094169);
        } else if (chroma.equals("RV16")) {
            mSurfaceHolder.setFormat(PixelFormat.RGB_565);
        } else {
            mSurfaceHolder.setFormat(PixelFormat.RGBX_8888);
        }
        // Hooks mEventHandler into the LibVLC event singleton; releasePlayer removes it again.
        EventHandler em = EventHandler.getInstance();
        em.addHandler(mEventHandler);

        mDanmakuView = (DanmakuSurfaceView) mRootView.findViewById(R.id.danmu_view);
        mDanmakuView.setOnDanmakuClickListener(this);
        mDanmakuController = DanmakuSDK.INSTANCE.instanceController(mDanmakuView);
        mDanmakuController.setEventListener(this);

        // Must follow the danmaku view lookup, because the gesture detector attaches to that view.
        initGesture();
        return mRootView;
    }

    private void initGesture() {
        // Touches land on the danmaku overlay, which sits over the video, so the detector is
        // attached there and calls back into this fragment.
        AdvanceGestureDetector ad = new AdvanceGestureDetector(getActivity(), mDanmakuView, this);
        mDanmakuView.setOnTouchListener(ad);
        mAudioManager = (AudioManager)getActivity().getSystemService(Context.AUDIO_SERVICE);
        mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mCurrentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        ConfigStore.getInstance(getActivity()).putInt(MV_VIDEO_CURRENT_VOLUME, mCurrentVolume);
        mAudioManager = (AudioManager)getActivity().getSystemService(Context.AUDIO_SERVICE);
        mScreenHight = ScreenUtils.getScreenHeight(getActivity());
        ViewConfiguration viewConfig = ViewConfiguration.get(getActivity());
        mFlingSlop = viewConfig.getScaledTouchSlop();
        mMinFlingVelocit = viewConfig.getScaledMinimumFlingVelocity();
        mMaxFlingVelocit = viewConfig.getScaledMaximumFlingVelocity();
        // Both dip constants are turned into pixels once, here, so the drag maths works in raw
        // MotionEvent coordinates.
        mStep_Volume_PX = ScreenUtils.dipToPx(GESTURE_STEP_VOLUME, getActivity());
        mVolumeAdjustRatioScreenGap = ScreenUtils.dipToPx(GESTURE_VOLUME_ADJUST_RATIO_SCREEN_GAP, getActivity());
    }

    private void setOnSystemUiVisibilityChangeListener() {
        mRootView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
    }

    /**
     * Toggles the control bar from its current visibility.
     */
    private void handleHideVideoCtrl() {
        if (mVideoCtrl.getVisibility() == View.VISIBLE) {
            hideVideoCtrl();
        } else {
            showVideoCtrl();
        }
    }

    /**
     * Remove-then-post keeps at most one pending copy of the runnable in the queue.
     */
    private void hideNavigationBar() {
        mEventHandler.removeCallbacks(mHideNavigationRunnable);
        mEventHandler.post(mHideNavigationRunnable);
    }

    /**
     * True only when every bit of flag is set; with the single-bit FLAG_ constants this is a plain
     * test of one bit.
     */
    final boolean isFlag(int flag) {
        return (mStateFlag & flag) == flag;
    }

    private void initCrtlView(View root) {
        mTitle = (TextView)root.findViewById(R.id.text_title);
        mBtnPlayPause = (ImageView)root.findViewById(R.id.btn_play);
        mBtnPlayPause.setOnClickListener(this);
        mPlayWord = (TextView) root.findViewById(R.id.btn_play_word);
        mCurrentTime = (TextView)root.findViewById(R.id.text_time_current);
        mTotalTime = (TextView)root.findViewById(R.id.text_time_total);
        // Zeroed times are shown until the first playing event fills in real values through
        // updateInfo.
        mCurrentTime.setText(DateUtils.formatDuration(0));
        mTotalTime.setText("/" + DateUtils.formatDuration(0));
        mSeekBar = (SeekBar)root.findViewById(R.id.seekbar);
        mSeekBar.setOnSeekBarChangeListener(this);
        mBtnDanmu = (ImageView)root.findViewById(R.id.btn_danmu_swtich);
        mBtnDanmu.setOnClickListener(this);
        mLikeBtn = (ImageButton)root.findViewById(R.id.btn_mv_like);
        mLikeBtn.setOnClickListener(this);
        mVideoCtrl = root.findViewById(R.id.video_ctrl);
        mBack = root.findViewById(R.id.btn_back);
        mBack.setOnClickListener(this);
        mVideoBufferingPBar = (ProgressBar)root.findViewById(R.id.buffering_bar);
        mVideoBufferingPBar.setVisibility(View.GONE);

        mCenterLayout = (ViewStub)root.findViewById(R.id.layout_video_center_buttons);
        // Play and replay listeners go on the controller because the ViewStub content may not be
        // inflated yet.
        mVideoCenterButtonController = new VideoCenterButtonController(mCenterLayout);
        mVideoCenterButtonController.setPlayClickListener(new PlayClickListener(this));
        mVideoCenterButtonController.setReplayClickListener(new ReplayClickListener(this));
        mSendDanmuView = (SendDanmuView)root.findViewById(R.id.send_danmu_view);
        mSendDanmuView.setSendCallback(mSendDanmuCallback);
        mSendDanmuView.setEditTextOnTouchListener(new DanmuTouchListener(this));
    }

    /**
     * Synchronized so event-driven and posted refreshes do not interleave. It does nothing until
     * both the surface view and the player exist. Each update step reads mStateFlag and consumes
     * its own one-shot bits.
     */
    private synchronized void update() {
        if (mSurface == null || mLibvlc == null) {
            return;
        }
        Logger2.debug(this, "update()");
        updateInfo();
        updatePlayButtonState();
        updateVideoCtrlState();
        updateProgressState();
        updateDanmuState();
        updateCenterButtons();

    }

    /**
     * Runs once per playing event, because FLAG_GET_INFO is cleared straight away. The seek bar
     * range is taken in ms, e.g. length 245000 gives max 245000 and the total text "/" plus that
     * duration.
     */
    private void updateInfo() {
        if (isFlag(FLAG_GET_INFO)) {
            unSetflag(FLAG_GET_INFO);
            if (mLibvlc != null) {
                long length = mLibvlc.getLength();
                long time = mLibvlc.getTime();
                mSeekBar.setMax((int) length);
                mSeekBar.setProgress((int) time);
                mCurrentTime.setText(DateUtils.formatDuration(time));
                mTotalTime.setText("/" + DateUtils.formatDuration(length));
            }
            mTitle.setText(mMv.getName());
            // Controls are hidden once real media info arrives, so playback starts full-frame.
            hideVideoCtrl();
        }
    }

    /**
     * End-reached takes priority over paused, since both bits are set at the natural end of the
     * media.
     */
    private void updateCenterButtons() {
        if (isFlag(FLAG_REACH_END)) {
            mVideoCenterButtonController.show(102);
        } else if (isFlag(FLAG_PAUSE)) {
            mVideoCenterButtonController.show(103);
        }
    }

    /**
     * Returns until the danmaku controller is prepared. The closed switch then wins; end-of-media
     * stops the danmaku. While playing, stopped danmaku are started at the video time or resumed,
     * hidden danmaku are shown, and shown danmaku follow a pending seek; otherwise they are
     * paused.
     */
    final void updateDanmuState() {
        if (!mDanmakuController.isPrepared() || mLibvlc == null) {
            return;
        }
        if (isFlag(FLAG_DANMU_CLOSE)) {
            Logger2.debug(this, "updateDanmuState() hide");
            mDanmakuController.hideAndPauseDrawTask();
            return;
        }
        if (isFlag(FLAG_REACH_END)) {
            mDanmakuController.stopDanmu();
        } else if (isPlaying()) {
            if (mDanmakuController.isStopped()) {
                Logger2.debug(this, "updateDanmuState() startDanmu mLibvlc.getTime:%d danmu time:%d", mLibvlc.getTime(),
                        mDanmakuController.getCurrentTime());
                // shouldSyncTimeWithVideo decides between restarting at the video position and
                // continuing from the danmaku layer's own clock.
                if (mDanmakuController.shouldSyncTimeWithVideo(mLibvlc.getTime())) {
                    mDanmakuController.startDanmu(mLibvlc.getTime());
                } else {
                    mDanmakuController.resumeDanmu();
                }
            } else if (!mDanmakuController.isShown()) {
                Logger2.debug(this, "updateDanmuState() showAndResumeDrawTask");
                mDanmakuController.showAndResumeDrawTask(mLibvlc.getTime());
            } else {
                // The position-change bit stays set if danmaku are hidden or stopped, and is
                // applied only on this path.
                if (isFlag(FLAG_DANMU_POS_CHANGE)) {
                    unSetflag(FLAG_DANMU_POS_CHANGE);
                    mDanmakuController.seekDanmu(mLibvlc.getTime());
                }
            }
        } else if (!isPlaying()) {
            Logger2.debug(this, "updateDanmuState() pauseDanmu");
            mDanmakuController.pauseDanmu();
        }

    }

    /**
     * Emptying the list makes the next play() add the media again instead of resuming.
     */
    private void clearPlayMediaList() {
        if (mLibvlc != null) {
            MediaList mediaList = mLibvlc.getMediaList();
            if (mediaList != null) {
                mediaList.clear();
            }
        }
    }

    /**
     * Needs mMv with a media URL, and does nothing when the network is down. An empty media list
     * loads and plays from the start; a null or non-empty list takes the resume path.
     */
    final void play() {
        if (mLibvlc == null || mMv == null || StringUtils.isEmpty(mMv.getMediaUrl())) {
            return;
        }
        MediaList mediaList = mLibvlc.getMediaList();
        if (mediaList != null && mediaList.size() <= 0) {
            if (isNetworkAvailable()) {
                addAndPlayMedia(mediaList);
                // Marks the shared LibVLC as in use; releasePlayer clears the mark and notifies
                // waiters on the LibVLC lock.
                LibVLC.setLibVLCUsing(true);
            }
        } else {
            if (isNetworkAvailable()) {
                resume();
                LibVLC.setLibVLCUsing(true);
            }
        }

    }

    /**
     * The media is appended, so playIndex(size - 1) plays the item just added.
     */
    private void addAndPlayMedia(MediaList mediaList) {
        if (mLibvlc != null && mMv != null) {
            Media media = new Media(mLibvlc, LibVLC.PathToURI(mMv.getMediaUrl()));
            mediaList.add(media, false);
            mLibvlc.playIndex(mediaList.size() - 1);
        }
    }

    /**
     * Seeks after play() because the saved position is applied to the running media. Resetting to
     * 0 keeps a later resume from jumping back again.
     */
    private void resume() {
        if (mLibvlc != null && !mLibvlc.isPlaying()) {
            mLibvlc.play();
            if (lastPlayTime > 0) {
                mLibvlc.setTime(lastPlayTime);
                lastPlayTime = 0;
            }
        }
    }

    private void pause() {
        if (mLibvlc != null && mLibvlc.isPlaying()) {
            mLibvlc.eventVideoPlayerActivityCreated(false);
            mLibvlc.pause();
        }
    }

    /**
     * Saves the position before stopping; the media stays in the list, so the next play() takes
     * the resume path and restores it.
     */
    private void stop() {

        if (mLibvlc != null) {
            lastPlayTime = mLibvlc.getTime();
            mLibvlc.eventVideoPlayerActivityCreated(false);
            mLibvlc.stop();
        }
    }

    /**
     * The event handler is detached and its queue emptied first, so no LibVLC event or pending
     * runnable touches the fragment during teardown. Then the player is stopped and cleared, and
     * lock waiters are woken.
     */
    final void releasePlayer() {
        if (mEventHandler != null) {
            mEventHandler.removeCallbacksAndMessages(null);
            EventHandler.getInstance().removeHandler(mEventHandler);
        }
        if (mSurfaceHolder != null) {
            mSurfaceHolder.setKeepScreenOn(false);
        }
        if (mLibvlc != null) {
            if (mLibvlc.isPlaying()) {
                mLibvlc.stop();
            }
            if (mLibvlc.getMediaList() != null) {
                mLibvlc.getMediaList().clear();
            }
            mLibvlc.eventVideoPlayerActivityCreated(false);
        }
        if (LibVLC.getLibVLCLock() != null) {
            synchronized (LibVLC.getLibVLCLock()) {
                LibVLC.setLibVLCUsing(false);
                LibVLC.getLibVLCLock().notifyAll();
            }
        }
    }

    private void showControls() {
        mVideoCtrl.setVisibility(View.VISIBLE);
    }

    /**
     * Cancels the pending auto-hide and closes the danmaku popups along with the bar. The
     * navigation bar is hidden only on devices with neither a permanent menu key nor a hardware
     * back key.
     */
    final void hideVideoCtrl() {
        if (mVideoCtrl.getVisibility() != View.VISIBLE) {
            return;
        }

        mEventHandler.removeCallbacks(hideVideoCtrlRunnable);

        dismissSendDanmuBar();

        mVideoCtrl.setVisibility(View.GONE);
        mSendDanmuView.dismissModePopup();
        ViewConfiguration configuration = ViewConfiguration.get(getActivity());
        boolean hasPermanentMenuKey = false;
        hasPermanentMenuKey = configuration.hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        if (!hasPermanentMenuKey && !hasBackKey) {
            hideNavigationBar();
        }
        if (mOnVideoCtrlVisibilityChangeListener != null) {
            mOnVideoCtrlVisibilityChangeListener.onVideoCtrlVisibilityChange(View.GONE);
        }
    }

    /**
     * Each show schedules a fresh auto-hide after DEFAULT_HIDE_TIME, 5000 ms.
     */
    private void showVideoCtrl() {
        if (mVideoCtrl.getVisibility() == View.VISIBLE) {
            return;
        }
        mVideoCtrl.setVisibility(View.VISIBLE);
        repostHideVideoCtrlRunnable();
        if (mOnVideoCtrlVisibilityChangeListener != null) {
            mOnVideoCtrlVisibilityChangeListener.onVideoCtrlVisibilityChange(View.VISIBLE);
        }
    }

    /**
     * Restarts the countdown, so any interaction that calls this keeps the bar up another 5 s.
     */
    final void repostHideVideoCtrlRunnable() {
        mEventHandler.removeCallbacks(hideVideoCtrlRunnable);
        mEventHandler.postDelayed(hideVideoCtrlRunnable, DEFAULT_HIDE_TIME);
    }

    /**
     * With FLAG_REF_PRO set, the progress runnable is queued at once (after removing any pending
     * copy); without it, the runnable is cancelled, which stops the ticking.
     */
    private void switchProgressUpdate() {
        if (mEventHandler == null) {
            return;
        }
        if (isFlag(FLAG_REF_PRO)) {
            mEventHandler.removeCallbacks(progressUpdateRunnable);
            mEventHandler.post(progressUpdateRunnable);
        } else {
            mEventHandler.removeCallbacks(progressUpdateRunnable);
        }
    }

    private void setFlag(int flag) {
        mStateFlag |= flag;
    }

    /**
     * Clears the bits only when all of them are currently set.
     */
    private void unSetflag(int flag) {
        if ((mStateFlag & flag) == flag) {
            mStateFlag &= ~flag;
        }
    }

    /**
     * dx is start minus end, so a finger moving left gives positive dx and rewinds, and moving
     * right forwards. E.g. x 600 to 300 gives dx 300 > slop and rewinds, if the move is mainly
     * horizontal and the speed lies within the fling bounds. A touch already adjusting volume
     * never seeks.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Logger2.debug(this, "onFling");
        float dx = e1.getX() - e2.getX();
        float dy = e1.getY() - e2.getY();
        float distanceX = Math.abs(dx);
        float distanceY = Math.abs(dy);
        float vX = Math.abs(velocityX);
        if (distanceX > distanceY && dx > mFlingSlop && vX >= mMinFlingVelocit && vX <= mMaxFlingVelocit && GESTURE_FLAG != GESTURE_MODIFY_VOLUME) {
            rewind();
            // Locks the rest of this touch against volume dragging.
            GESTURE_FLAG = GESTURE_FORWARD;
            return true;
        } else if (distanceX > distanceY && (-dx) > mFlingSlop && vX >= mMinFlingVelocit && vX <= mMaxFlingVelocit && GESTURE_FLAG != GESTURE_MODIFY_VOLUME) {
            forward();
            GESTURE_FLAG = GESTURE_FORWARD;
            return true;
        }
        return false;
    }

    /**
     * Responses for other client ids are ignored. Success needs no exception, code 0 and non-null
     * data; anything else reports a PlayException and closes the activity.
     */
    @Override
    public void onGetMv(String clientId, MvResult result, Exception e) {
        Logger2.debug(this, "onGetMv");
        if (!mClienId.equals(clientId)) {
            return;
        }
        if (e == null && result != null && result.getCode() == 0
                && result.getData() != null) {
            mMv = result.getData();
            initMvLikeState();
            // Play is requested only after mMv is set, because play() returns early without a
            // media URL.
            startPlayVideo();
        } else {
            ExceptionDispatcher.dispatch(getActivity(), new PlayException(e));
            getActivity().finish();
        }
    }

    @Override
    public void onLogin(UserInfo userInfo) {
    }

    /**
     * Only the local like indicator is reset; no request is sent.
     */
    @Override
    public void onLogout(boolean logout) {
        changeLocal2LikeState(false);
    }

    /**
     * Each recognised event adjusts mStateFlag and the buffering bar, and every non-null bundle,
     * known or not, ends in update() so the UI follows the new flags.
     */
    public void onPlayerEvent(Bundle b) {
        if (b != null) {
            int event = b.getInt("event");
            Logger2.debug(this, "onPlayerEvent:%d", event);
            switch (event) {
                case 260:
                    Logger2.info(this, "VLC MediaPlayerPlaying");
                    // GET_INFO makes update() load duration and title once; REF_PRO starts
                    // progress ticking; clearing PAUSE and REACH_END hides the paused/replay
                    // state.
                    mStateFlag |= FLAG_GET_INFO;
                    mStateFlag |= FLAG_REF_PRO;
                    unSetflag(FLAG_PAUSE);
                    unSetflag(FLAG_REACH_END);
                    if (mVideoBufferingPBar != null) {
                        mVideoBufferingPBar.setVisibility(View.GONE);
                    }
                    mVideoCenterButtonController.hide();
                    // Starts the play-duration statistic; the paused and stopped cases end it with
                    // the user's uid.
                    ServiceLocator.getService(StatisticsApi.class).onEventStart("VideoPlayDuring");
                    break;
                case 261:
                    Logger2.info(this, "VLC MediaPlayerPaused");

                    mStateFlag |= FLAG_PAUSE;
                    unSetflag(FLAG_REF_PRO);

                    ServiceLocator.getService(StatisticsApi.class).onEventEnd(UserManager.getInstance().getUid(),
                            "VideoPlayDuring");
                    break;
                case 262:
                    Logger2.info(this, "VLC MediaPlayerStopped");
                    mStateFlag |= FLAG_PAUSE;
                    unSetflag(FLAG_REF_PRO);
                    if (mVideoBufferingPBar != null) {
                        mVideoBufferingPBar.setVisibility(View.GONE);
                    }
                    ServiceLocator.getService(StatisticsApi.class).onEventEnd(UserManager.getInstance().getUid(),
                            "VideoPlayDuring");
                    break;
                // The media list is emptied first, so the next play() reloads the media.
                case 265:
                    Logger2.info(this, "VLC MediaPlayerEndReached");
                    clearPlayMediaList();
                    if (mVideoBufferingPBar != null) {
                        mVideoBufferingPBar.setVisibility(View.GONE);
                    }
                    // If 10 s or more remain, the end is treated as early: e.g. length 200000,
                    // time 150000 leaves 50000, so it shows the network toast and stop() saves the
                    // position. Otherwise it is a real finish and the end flag is set.
                    if (mLibvlc != null && (mLibvlc.getLength() - mLibvlc.getTime()) >= DEFAULT_FORWARD_TIME) {
                        checkNetToast();
                        stop();
                    } else {
                        mStateFlag |= FLAG_PAUSE;
                        unSetflag(FLAG_REF_PRO);
                        mStateFlag |= FLAG_REACH_END;
                    }
                    break;
                case 266:
                    Logger2.error(this, "VLC MediaPlayerEncounteredError");
                    break;
                case 268:
                    Logger2.debug(this, "VLC MediaPlayerPositionChanged");
                    break;
                case 259:
                    Logger2.info(this, "VLC MediaPlayerBuffering=" + b.getFloat("data"));
                    if (mVideoBufferingPBar != null) {
                        // Values below 99 show the spinner; 99 and above hide it.
                        if (b.getFloat("data") < 99) {
                            mVideoBufferingPBar.setVisibility(View.VISIBLE);
                        } else {
                            mVideoBufferingPBar.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 12288:
                    Logger2.error(this, "HardwareAccelerationError");
                    break;
                case 3:
                    // Only logged; playback continues with the audio track.
                    if (mLibvlc != null && mLibvlc.getVideoTracksCount() <= 0) {
                        Logger2.warn(this, "No video track, open in audio mode");
                    }
                    break;
                default:
                    break;
            }
            update();
        }

    }

    /**
     * The danmaku refresh is posted onto mEventHandler instead of running inside this callback.
     */
    @Override
    public void onPrepared() {
        mEventHandler.post(new UpdateDanmuStateTask(this));
    }

    /**
     * Only seekable media are moved. The position-change flag lets updateDanmuState re-seek the
     * danmaku to the new video time.
     */
    private void seekTo(long time) {
        if (mLibvlc != null && mLibvlc.isSeekable()) {
            mLibvlc.setTime(time);
            setFlag(FLAG_DANMU_POS_CHANGE);
            updateDanmuState();
        }
    }

    /**
     * Forward
     */
    private void forward() {

        if (mLibvlc != null) {
            long time = mLibvlc.getTime() + DEFAULT_FORWARD_TIME;
            // Past the end, it clamps to 2 s before the end, e.g. length 180000 at time 175000
            // gives 185000, which becomes 178000.
            time = time > mLibvlc.getLength() ? (mLibvlc.getLength() - 1000 * 2) : time;
            seekTo(time);
            showForwardView(true);
        }
    }

    private void rewind() {
        if (mLibvlc != null) {
            long time = mLibvlc.getTime() - DEFAULT_FORWARD_TIME;
            // E.g. time 4000 minus 10000 is -6000, clamped to 0.
            time = time < 0 ? 0 : time;
            seekTo(time);
            showForwardView(false);
        }
    }

    /**
     * Earlier pending hides are cancelled, so repeated flings keep the indicator up for 1 s after
     * the last one.
     */
    private void showForwardView(boolean isForward) {
        mVideoCenterButtonController.show(isForward ? 100 : 101);
        mEventHandler.removeCallbacks(hideCenterViewRunnable);
        mEventHandler.postDelayed(hideCenterViewRunnable, DEFAULT_HIDE_FORWARD_TIME);
    }

    @Override
    public boolean onLongPress(MotionEvent e) {
        return false;
    }

    /**
     * An incompatible CPU or a LibVLC exception reports a PlayException and finishes the activity.
     * On KitKat and later, hardware acceleration is switched off.
     */
    private void initVLC() {
        if (!LibVlcUtil.hasCompatibleCPU(getActivity())) {
            ExceptionDispatcher.dispatch(getActivity(), new PlayException(LibVlcUtil.getErrorMsg()));
            getActivity().finish();
            return;
        }

        try {
            mLibvlc = LibVlcProvider.getLibVlc();
            if (mLibvlc == null) {
                ExceptionDispatcher.dispatch(getActivity(), new PlayException("LibVLC initialisation failed"));
            } else if (LibVlcUtil.isKitKatOrLater()) {
                mLibvlc.setHardwareAcceleration(0);
                Logger2.info(this, "LibVLC Hardware acceleration disabled");
            }
        } catch (LibVlcException e) {
            ExceptionDispatcher.dispatch(getActivity(), new PlayException(e));
            getActivity().finish();
            return;
        }
        // The worker thread and its handler are created only after LibVLC setup did not throw.
        mBackGroundThread = new HandlerThread("vlcworkThread");
        mBackGroundThread.start();
        mLooper = mBackGroundThread.getLooper();
        mBackGroundHandler = new VideoMessageHandler(this, mLooper);
    }

    /**
     * stop() records the position so onResume can continue from it.
     */
    @Override
    public void onPause() {
        super.onPause();
        Logger2.debug(this, "onPause");
        stop();
        dismissSendDanmuBar();
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger2.debug(this, "onStop");
    }

    /**
     * Posts START_PLAY_VIDEO and reloads the like state; onGetMv does the same once the video
     * details arrive.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger2.debug(this, "onResume");
        startPlayVideo();
        initMvLikeState();
    }

    /**
     * A 10 ms delayed message to the worker thread; it is skipped when initVLC returned before
     * creating the handler.
     */
    private void startPlayVideo() {
        if (mBackGroundHandler != null) {
            mBackGroundHandler.sendEmptyMessageDelayed(START_PLAY_VIDEO, 10);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(PARAM_VIDEO_ID, contentId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger2.debug(this, "onDestroyView");
    }

    /**
     * Unregisters from CoreManager so late MV responses are not delivered, and asks the worker
     * thread to stop playback.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.debug(this, "onDestroy");
        CoreManager.removeClient(MvApiCore.MvClient.class, this);
        if (mBackGroundHandler != null) {
            mBackGroundHandler.sendEmptyMessage(STOP_PLAY_VIDEO);
        }
    }

    /**
     * Returns whether the bar was visible before the tap. The toggle itself goes through
     * FLAG_HANDLE_CTRL and updateVideoCtrlState.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        Logger2.debug(this, "onSingleTapConfirmed");

        boolean isHaveShownVideoCtrl = false;

        isHaveShownVideoCtrl = mVideoCtrl.getVisibility() == View.VISIBLE;

        setFlag(FLAG_HANDLE_CTRL);

        updateVideoCtrlState();

        return isHaveShownVideoCtrl;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
        return true;
    }

    public boolean onDoubleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnDanmu) {
            // The button icon and FLAG_DANMU_CLOSE are kept in step, then updateDanmuState applies
            // the change at once.
            isDanmuOpened = !isDanmuOpened;
            mBtnDanmu.setImageResource(isDanmuOpened ? R.drawable.video_danmu_open : R.drawable.video_danmu_close);
            if (isDanmuOpened) {
                unSetflag(FLAG_DANMU_CLOSE);
            } else {
                setFlag(FLAG_DANMU_CLOSE);
            }
            updateDanmuState();
        } else if (v == mBtnPlayPause) {
            if (isPlaying()) {
                pause();
            } else {
                play();
            }
        } else if (v == mBack) {
            getActivity().finish();
        } else if (v == mLikeBtn) {
            clickLikeAction();
        }
    }

    private void clickLikeAction() {
        if (isLiked) {
            revokeLike();
        } else {
            doLike();
        }
    }

    /**
     * Optimistic: the icon flips before the praise request is sent. Nothing happens without an MV
     * id.
     */
    private void doLike() {
        if (mMv == null || mMv.getMvId() == null) {
            return;
        }
        changeLocal2LikeState(true);
        praise(true);
    }

    final void changeLocal2LikeState(boolean like) {
        isLiked = like;
        updateLikeState();
    }

    /**
     * Restores the given state and shows the matching failure toast: true means an unlike failed,
     * false means a like failed.
     */
    private void revertLikeState(boolean like) {
        changeLocal2LikeState(like);
        if (like) {
            toast(R.string.cancel_favor_failed_tip);
        } else {
            toast(R.string.favor_failed_tip);
        }
    }

    private void revokeLike() {
        if (mMv == null || mMv.getMvId() == null) {
            return;
        }
        changeLocal2LikeState(false);
        praise(false);
    }

    /**
     * Sends a praise request with type 800 and method 1 for like or 2 for unlike, reusing
     * PRAISE_LOAD_ID so any earlier request is replaced.
     */
    private void praise(boolean like) {
        PraiseArguments arguments = new PraiseArguments();
        arguments.setVo(new MvEntity(mMv));
        arguments.setType(800);
        arguments.setId(mMv.getMvId());
        if (like) {
            arguments.setMethod(1);
        } else {
            arguments.setMethod(2);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_KEY_ARGUMENTS", arguments);
        restartLoader(true, PRAISE_LOAD_ID, bundle, praiseResponseFilterDataLoaderCallback);
    }

    /**
     * Same loader and type as praise, but with method 3; it runs only once mMv is known.
     */
    private void initMvLikeState() {
        if (mMv != null) {
            PraiseArguments arguments = new PraiseArguments();
            MvEntity vo = new MvEntity(mMv);
            arguments.setVo(vo);
            arguments.setId(mMv.getMvId());
            arguments.setType(800);
            arguments.setMethod(3);
            Bundle bundle = new Bundle();
            bundle.putSerializable("BUNDLE_KEY_ARGUMENTS", arguments);
            restartLoader(true, PRAISE_LOAD_ID, bundle, praiseResponseFilterDataLoaderCallback);
        }
    }

    private LoaderCallbacks<Result2<PraiseResult>> praiseResponseFilterDataLoaderCallback = new PraiseLoaderCallbacks(this);

    private void updateLikeState() {
        mLikeBtn.setImageResource(isLiked ? R.drawable.like_finger : R.drawable.play_btn_like_default);
    }

    private void updateVideoCtrlState() {
        if (isFlag(FLAG_HANDLE_CTRL)) {
            unSetflag(FLAG_HANDLE_CTRL);
            handleHideVideoCtrl();
        }
    }

    /**
     * Icon and label follow the live LibVLC state, not FLAG_PAUSE.
     */
    private void updatePlayButtonState() {
        {
            if (!isPlaying()) {
                mBtnPlayPause.setImageResource(R.drawable.video_play);
                mPlayWord.setText("Play");
            } else {
                mBtnPlayPause.setImageResource(R.drawable.video_pause);
                mPlayWord.setText("Pause");
            }
        }
    }

    /**
     * At the end the bar and current time go back to 0 while the total stays shown. The progress
     * runnable is then started or stopped by FLAG_REF_PRO.
     */
    private void updateProgressState() {
        if (isFlag(FLAG_REACH_END)) {
            mSeekBar.setProgress(0);
            mCurrentTime.setText(DateUtils.formatDuration(0));
            if (mLibvlc != null) {
                long length = mLibvlc.getLength();
                mTotalTime.setText("/" + DateUtils.formatDuration(length));
            }
        }
        switchProgressUpdate();
    }

    private boolean isPlaying() {
        return mLibvlc != null && mLibvlc.isPlaying();
    }

    /**
     * Pre-init mSurface size and set aspect ratio
     */
    @Override
    public void setSurfaceSize(int width, int height, int visible_width, int visible_height, int sar_num, int sar_den) {
        if (width * height == 0) {
            return;
        }

        // store video size
        mVideoHeight = height;
        mVideoWidth = width;
        mVideoVisibleHeight = visible_height;
        mVideoVisibleWidth = visible_width;
        mSarNum = sar_num;
        mSarDen = sar_den;
        Logger2.debug(this,
                "setSurfaceSize width:%d, height:%d, visible_width:%d, visible_height:%d, sar_num:%d, sar_den:%d",
                width, height, visible_width, visible_height, sar_num, sar_den);
        Handler handler = mEventHandler;
        if (handler != null) {
            Message msg = handler.obtainMessage(VIDEO_SIZE_CHANGED);
            handler.sendMessage(msg);
        }
    }

    /**
     * Sizes the SurfaceView to the decor view for the current SURFACE_ mode. Width and height are
     * swapped when they disagree with the reported orientation, and it returns early if the screen
     * or video size is zero.
     */
    final void changeSurfaceSize() {
        // get screen size
        int dw = getActivity().getWindow().getDecorView().getWidth();
        int dh = getActivity().getWindow().getDecorView().getHeight();

        final boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        if (((dw > dh && isPortrait) || (dw < dh && !isPortrait))) {
            int d = dw;
            dw = dh;
            dh = d;
        }

        // sanity check
        if (dw * dh == 0 || mVideoWidth * mVideoHeight == 0) {
            return;
        }

        // compute the aspect ratio
        double ar, vw;
        double density = (double)mSarNum / (double)mSarDen;
        // The density is truncated, so any SAR in [1, 2) counts as square: 4:3 gives 1.33, treated
        // as 1. A SAR of 0.9 truncates to 0, so the width is scaled by it.
        if ((int)density == 1) {
            // no indication about the density, assuming 1:1
            vw = mVideoWidth;
            ar = (double)mVideoWidth / (double)mVideoHeight;
        } else {
            // use the specified density
            vw = mVideoWidth * density;
            ar = vw / mVideoHeight;
        }

        // compute the display aspect ratio
        double dar = (double)dw / (double)dh;

        switch (mCurrentSize) {
            case SURFACE_BEST_FIT:
                if (dar < ar)
                    dh = (int)(dw / ar);
                else
                    dw = (int)(dh * ar);
                break;
            case SURFACE_FIT_HORIZONTAL:
                // The current mode: the width is kept and the height follows the aspect ratio,
                // e.g. width 1920 with a 640x480 video (ar 1.333) gives height 1440.
                dh = (int)(dw / ar);
                break;
            case SURFACE_FIT_VERTICAL:
                dw = (int)(dh * ar);
                break;
            case SURFACE_FILL:
                break;
            case SURFACE_16_9:
                ar = 16.0 / 9.0;
                if (dar < ar)
                    dh = (int)(dw / ar);
                else
                    dw = (int)(dh * ar);
                break;
            case SURFACE_4_3:
                ar = 4.0 / 3.0;
                if (dar < ar)
                    dh = (int)(dw / ar);
                else
                    dw = (int)(dh * ar);
                break;
            case SURFACE_ORIGINAL:
                dh = mVideoHeight;
                dw = (int)vw;
                break;
        }

        // force surface buffer size
        mSurfaceHolder.setFixedSize(mVideoWidth, mVideoHeight);

        // set display size
        ViewGroup.LayoutParams lp = mSurface.getLayoutParams();
        lp.width = dw * mVideoWidth / mVideoVisibleWidth;
        lp.height = dh * mVideoHeight / mVideoVisibleHeight;
        mSurface.setLayoutParams(lp);
        mSurface.invalidate();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surface, int pixelResult, int width, int height) {

        Logger2.debug(this, "surfaceChanged: w:%d h:%d", width, height);
        if (pixelResult == PixelFormat.RGBX_8888)
            Logger2.debug(this, "Pixel format is RGBX_8888");
        else if (pixelResult == PixelFormat.RGB_565)
            Logger2.debug(this, "Pixel format is RGB_565");
        else if (pixelResult == 842094169)
            Logger2.debug(this, "Pixel format is YV12");
        else
            Logger2.debug(this, "Pixel format is other/unknown");
    }

    /**
     * The callback's holder replaces the stored one, and waiters on the lock are told a surface is
     * available.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surface) {
        Logger2.debug(this, "surfaceCreated");
        if (mLibvlc != null) {
            mSurfaceHolder = surface;
            if (mSurfaceCreatedLock != null) {
                synchronized (mSurfaceCreatedLock) {
                    mSurfaceCreated = true;
                    mSurfaceCreatedLock.notifyAll();
                }
            }
        }
    }

    /**
     * The player is detached before the flag drops, so nothing renders into a surface that is
     * going away.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surface) {
        Logger2.debug(this, "surfaceDestroyed");
        if (mLibvlc != null) {
            mLibvlc.eventVideoPlayerActivityCreated(false);
            mLibvlc.detachSurface();
        }
        if (mSurfaceCreatedLock != null) {
            synchronized (mSurfaceCreatedLock) {
                mSurfaceCreated = false;
                mSurfaceCreatedLock.notifyAll();
            }
        }
    }

    @Override
    public void onUpdateTimer(final master.flame.danmaku.danmaku.model.e timer) {
    }

    /**
     * Puts the clicked item's text into both send views and records a copy statistic with the MV
     * id and, when present, the item id.
     */
    @Override
    public void onDanmakuClick(master.flame.danmaku.danmaku.model.c danmaku) {
        if (danmaku != null) {
            setSendDanmuText(danmaku.h);

            Map<String, String> map = new HashMap<String, String>();
            if (mMv != null) {
                map.put("id", mMv.getMvId());
            }

            if (!CollectionUtils.isEmpty(danmaku.e)) {
                map.put("danmuId", danmaku.e);
            }
            ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(),
                    "DanmuCopy", "TypeVideo", map);
        }
    }

    SendDanmuView mSendDanmuView;

    /**
     * The popup is created on first use. Each showing copies the inline view's state into it and
     * opens it with the keyboard.
     */
    final void showSendDanmuBar(SendDanmuView sendDanmuView) {

        if (mSendDanmuBar == null) {
            mSendDanmuBar = new SendDanmuPopup(mRootView, getActivity(), mSendDanmuCallback);
            mSendDanmuBar.setOnDismissListener(new DanmuDismissListener(this));
        }
        if (!mSendDanmuBar.isShowing()) {
            mSendDanmuBar.getDanmuView().setViewState(sendDanmuView.getViewState());
            mSendDanmuBar.showWithKeyboard(getActivity());
        }
    }

    final void dismissSendDanmuBar() {
        if (mSendDanmuBar != null) {
            if (mSendDanmuBar.isShowing()) {
                mSendDanmuBar.dismiss();
            }
        }
    }

    /**
     * Fills both the popup (if it exists) and the inline view, and remembers the text for
     * isFromCopy.
     */
    private void setSendDanmuText(String text) {
        if (mSendDanmuBar != null) {
            mSendDanmuBar.getDanmuView().setInputText(text);
        }
        mSendDanmuView.setInputText(text);
        mCopyDanmuText = text;
    }

    /**
     * Exact, case-sensitive match; an empty value on either side gives false.
     */
    private boolean isFromCopy(String text) {
        if (CollectionUtils.isEmpty(mCopyDanmuText) || CollectionUtils.isEmpty(text)) {
            return false;
        }
        return mCopyDanmuText.equals(text);

    }

    @Override
    public master.flame.danmaku.danmaku.model.android.a getDisplayer() {
        return WhistleApp.createDanmuAdapter();
    }

    public void setOnVideoCtrlVisibilityChangeListener(VideoCtrlVisibilityListener l) {
        mOnVideoCtrlVisibilityChangeListener = l;
    }

    /**
     * Failures are only logged; successful sends are reported with whether the text matched the
     * last copied danmaku.
     */
    @Override
    public void onDanmakuSendFinish(master.flame.danmaku.danmaku.model.c danmaku, DanmakuException e) {
        if (e != null) {
            Logger2.logException(this, "onDanmakuSendFinish", e);
        } else {
            if (danmaku != null) {
                String text = danmaku.h;
                DanmuSendReporter.report(danmaku.e, String.valueOf(danmaku.l()), isFromCopy(danmaku.h));
            }
        }
    }

    /**
     * End of touch: clears the gesture lock and the accumulated step.
     */
    @Override
    public boolean onRawSingleTouchUp(MotionEvent event) {
        GESTURE_FLAG = GESTURE_NONE;
        mTouchStepSumPerTime = 0;
        return false;
    }

    /**
     * Changes volume in proportion to the total vertical drag since touch down, with dy positive
     * when moving up. E.g. 1920 px screen, 450 px gap (1470 px range), max 15, drag up 490 px
     * gives +5, so baseline 7 becomes 12. A sum at or below 0 sets 0.
     */
    @Override
    public boolean onSingleTouchDrag(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        Logger2.debug(this, "onSingleTouchDrag e1.getY:%f, e2.getY:%f, dX:%f, dY:%f", e1.getY(), e2.getY(), distanceX,
                distanceY);
        float singleStep = Math.abs(distanceY);
        float dx = e1.getX() - e2.getX();
        float dy = e1.getY() - e2.getY();
        float distanceX1 = Math.abs(dx);
        float distanceY1 = Math.abs(dy);
        mTouchStepSumPerTime += singleStep;
        // Engages only for a mainly vertical drag beyond the slop, once the accumulated step
        // passes mStep_Volume_PX, and never in a touch that has already seeked.
        if (distanceY1 > distanceX1 && Math.abs(dy) > mFlingSlop && mTouchStepSumPerTime >= mStep_Volume_PX && GESTURE_FLAG != GESTURE_FORWARD) {
            GESTURE_FLAG = GESTURE_MODIFY_VOLUME;
            Logger2.debug(this, "onSingleTouchDrag mCurrentVolume before:%d", mCurrentVolume);
            float volume = (dy / (mScreenHight - mVolumeAdjustRatioScreenGap)) * mMaxVolume;// 每移动ScreenHight像素，提高一个MaxVolume
            if (mCurrentVolume + volume <= 0) {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_SHOW_UI);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int)(mCurrentVolume + volume),
                        AudioManager.FLAG_SHOW_UI);
            }
            Logger2.debug(this, "onSingleTouchDrag mCurrentVolume after:%d", (int)(mCurrentVolume + volume));
            return true;
        }
        return false;
    }

    @Override
    public boolean onSingleTouchUp(MotionEvent event) {

        return false;
    }

    /**
     * Records the baseline that onSingleTouchDrag adds to for this touch.
     */
    @Override
    public boolean onSingleTouchDown(MotionEvent event) {
        mCurrentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        return false;
    }

    @Override
    public boolean onRawSingleTouchMove(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onMultiTouchDown(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onMultiTouchDrag(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onMultiTouchUp(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onMultiTouchLongPress(MotionEvent event) {
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    /**
     * Keeps the control bar from auto-hiding while the thumb is held.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mEventHandler.removeCallbacks(hideVideoCtrlRunnable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A drop at the very end is pulled back 2000 ms, e.g. max 200000 seeks to 198000.
        if (seekBar.getProgress() == seekBar.getMax()) {
            seekBar.setProgress(seekBar.getMax() - 2000);
        }

        if (mLibvlc != null) {
            mLibvlc.setTime(seekBar.getProgress());
            // The danmaku are resynced to the new position, and the auto-hide countdown restarts
            // after the seek.
            setFlag(FLAG_DANMU_POS_CHANGE);
            updateDanmuState();
        }
        repostHideVideoCtrlRunnable();
    }
}
