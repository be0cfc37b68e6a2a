package com.yy.android.yymusic.danmakusdk.core.controller;

import android.os.Handler;
import android.os.Looper;

import com.yy.android.yymusic.api.result.base.BulletCommentListResult;
import com.yy.android.yymusic.api.result.base.BulletCommentResult;
import com.yy.android.yymusic.config.BasicConfig;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.danmakusdk.callback.DanmakuCallback;
import com.yy.android.yymusic.danmakusdk.core.DanmakuCore;
import com.yy.android.yymusic.danmakusdk.core.parser.BulletListHolder;
import com.yy.android.yymusic.danmakusdk.core.parser.BulletParser;
import com.yy.android.yymusic.danmakusdk.exceptions.DanmakuException;
import com.yy.android.yymusic.danmakusdk.model.BulletParams;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.loginsdk.manager.LoginSDK;
import com.yy.android.yymusic.util.log.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import master.flame.danmaku.a.g;
import master.flame.danmaku.danmaku.model.c;
import master.flame.danmaku.danmaku.model.e;

/**
 * Drives one bullet view for the player: loads a topic's bullets from the server into the view
 * (DanmakuCore.fetchBullets, answered through onGetDanmu), sends the user's own bullets (shown at
 * once, then posted through DanmakuCore.sendBullet with a login ticket, answered through
 * onAddDanmu), and moves the view's clock with the video. Events go to the DanmakuCallback set by
 * setEventListener.
 */
public class DanmakuController implements DanmakuCore.DanmuClient, g.Callback {

    /**
     * A stopped view restarts from the video's time when its own clock is further away than this.
     */
    private static final long SYNC_THRESHOLD_MS = 1000;

    private static final ExecutorService TICKET_EXECUTOR = Executors.newSingleThreadExecutor();

    private final g mDanmakuView;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Own bullets being sent, by BulletParams request id.
     */
    private final Map<String, c> mSending = new HashMap<String, c>();

    private DanmakuCallback mEventListener;

    private String mFetchRequestId;

    public DanmakuController(g danmakuView) {
        mDanmakuView = danmakuView;
        mDanmakuView.setCallback(this);
        CoreManager.addClient(DanmakuCore.DanmuClient.class, this);
    }

    public final void setEventListener(DanmakuCallback listener) {
        mEventListener = listener;
    }

    /**
     * Fetches the bullets of a topic; the view is prepared with them when they arrive.
     */
    public final void loadDanmu(String contentId, String type) {
        mFetchRequestId = ServiceLocator.getService(DanmakuCore.class)
                .fetchBullets(BasicConfig.INSTANCE.getAppContext(), contentId, type);
    }

    @Override
    public void onGetDanmu(String requestId, BulletCommentListResult response) {
        if (requestId == null || !requestId.equals(mFetchRequestId)) {
            return;
        }
        mFetchRequestId = null;
        BulletParser parser = new BulletParser();
        parser.load(new BulletListHolder(response));
        if (mEventListener != null) {
            parser.setDisplayer(mEventListener.getDisplayer());
        }
        mDanmakuView.prepare(parser);
    }

    /**
     * Shows the user's bullet at the view's current time and sends it to the topic.
     *
     * @param mode the bullet's type (scrolling, fixed top/bottom, random)
     */
    public final void sendDanmaku(String text, int mode, String contentId, String type) {
        long time = mDanmakuView.getCurrentTime();
        c danmaku = BulletParser.createDanmaku(mode, time, text, null,
                mEventListener != null ? mEventListener.getDisplayer() : null);

        final BulletParams params = new BulletParams();
        params.setTopicId(contentId);
        params.setType(type);
        params.setCt(text);
        params.setTid(String.valueOf(mode));
        // the server keeps bullet times in seconds
        params.setStartTime(time / 1000);
        JSONObject args = new JSONObject();
        try {
            args.put("ct", text);
        } catch (JSONException ex) {
            Logger2.error(this, "bullet args", ex);
        }
        params.setArgs(args);

        mSending.put(params.getRequestId(), danmaku);
        if (danmaku != null) {
            mDanmakuView.addDanmaku(danmaku);
        }

        // the ticket may need a round trip to the login server: fetched off the main thread
        TICKET_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String token = LoginSDK.INSTANCE.getTicket();
                    ServiceLocator.getService(DanmakuCore.class)
                            .sendBullet(BasicConfig.INSTANCE.getAppContext(), token, params);
                } catch (final LoginException ex) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            finishSend(params, new DanmakuException("no login ticket", ex));
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onAddDanmu(BulletParams request, BulletCommentResult response) {
        if (response != null && response.isSuccess()) {
            if (request != null && response.getData() != null) {
                c danmaku = mSending.get(request.getRequestId());
                if (danmaku != null) {
                    danmaku.e = response.getData().getCid();
                }
            }
            finishSend(request, null);
        } else {
            finishSend(request, new DanmakuException(response == null ? "send failed" : response.getMessage()));
        }
    }

    private void finishSend(BulletParams request, DanmakuException exception) {
        if (request == null || !mSending.containsKey(request.getRequestId())) {
            return;
        }
        c danmaku = mSending.remove(request.getRequestId());
        if (mEventListener != null) {
            mEventListener.onDanmakuSendFinish(danmaku, exception);
        }
    }

    @Override
    public void prepared() {
        if (mEventListener != null) {
            mEventListener.onPrepared();
        }
    }

    @Override
    public void updateTimer(e timer) {
        if (mEventListener != null) {
            mEventListener.onUpdateTimer(timer);
        }
    }

    public final boolean isPrepared() {
        return mDanmakuView.isPrepared();
    }

    public final boolean isStopped() {
        return mDanmakuView.isStopped();
    }

    public final boolean isShown() {
        return mDanmakuView.isDanmakuShown();
    }

    public final long getCurrentTime() {
        return mDanmakuView.getCurrentTime();
    }

    /**
     * Whether the view's clock is too far from the video's time to simply go on.
     */
    public final boolean shouldSyncTimeWithVideo(long videoTime) {
        return Math.abs(mDanmakuView.getCurrentTime() - videoTime) > SYNC_THRESHOLD_MS;
    }

    public final void startDanmu(long position) {
        mDanmakuView.start(position);
    }

    public final void seekDanmu(long position) {
        mDanmakuView.seekTo(position);
    }

    public final void pauseDanmu() {
        mDanmakuView.pause();
    }

    /**
     * Goes on from the view's own clock (a stopped view is started again at it).
     */
    public final void resumeDanmu() {
        if (mDanmakuView.isStopped()) {
            mDanmakuView.start(mDanmakuView.getCurrentTime());
        } else {
            mDanmakuView.resume();
        }
    }

    public final void stopDanmu() {
        mDanmakuView.stop();
    }

    public final void hideAndPauseDrawTask() {
        mDanmakuView.hideDanmakus();
        mDanmakuView.pause();
    }

    public final void showAndResumeDrawTask(long position) {
        mDanmakuView.showDanmakus();
        if (mDanmakuView.isStopped()) {
            mDanmakuView.start(position);
        } else {
            mDanmakuView.seekTo(position);
            mDanmakuView.resume();
        }
    }
}
