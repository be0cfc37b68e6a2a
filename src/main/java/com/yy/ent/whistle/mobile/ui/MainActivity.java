package com.yy.ent.whistle.mobile.ui;

import android.content.Intent;
import android.os.Bundle;

import com.njudrzerdmusic.android.R;
import com.umeng.message.PushAgent;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.WhistleApp;
import com.yy.ent.whistle.mobile.service.ContextHolder;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.bottombar.BottomPlayBarViewManager;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

/**
 * 主界面。Hosts MainFragment (the four tabs) in the fragment container, with the bottom play bar
 * below it; the pages opened from the tabs are pushed over MainFragment in the same container
 * (AppNavigator). At start it restores the last play list in PlayService, turns push on and runs
 * the quiet upgrade check. It is started by SplashActivity and by push clicks through
 * AppNavigator.openMainWithAction, whose action is an in-app link (AppNavigator.handleUri).
 */
public class MainActivity extends BaseActivity {

    /**
     * Statistics source of the links that arrive with a push.
     */
    private static final String PUSH_REFERRER = "FromPush";

    /**
     * Song book tag listed in the song book tab (SongBookFragment reads both); 0 and null mean the
     * hot song books.
     */
    public long tagId;
    public String tagName;

    private BottomPlayBarViewManager mBottomViewManager;

    private ContextHolder mPlayToken;

    /**
     * Held here: PlayServiceController keeps the caller's connection only weakly.
     */
    private PlayListRestoreConnection mPlayConnection;

    @Override
    public BottomPlayBarViewManager getBottomPlayBarViewManager() {
        return mBottomViewManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_activity);

        mBottomViewManager = new BottomPlayBarViewManager(this);

        // After a restore the fragment manager brings MainFragment back by itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(getContainerResId(), new MainFragment(), MainFragment.TAG).commit();
        }

        // 恢复上次的播放列表
        mPlayConnection = new PlayListRestoreConnection();
        mPlayToken = PlayServiceController.bindPlayService(this, mPlayConnection);

        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.enable();
        pushAgent.onAppStart();

        if (savedInstanceState == null) {
            // 检查升级
            WhistleApp.mainHandler.post(new UpgradeCheckTask(this));
            handleAction(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.info(this, "onNewIntent");
        setIntent(intent);
        handleAction(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pages opened in their own screens meanwhile no longer stay in this one's stack.
        AppNavigator.popPendingFragments(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPlayToken != null) {
            PlayServiceController.unbindPlayService(mPlayToken);
            mPlayToken = null;
        }
    }

    /**
     * The action of a push (AppNavigator.openMainWithAction) is an in-app link.
     */
    private void handleAction(Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (StringUtils.isNotEmpty(action) && !Intent.ACTION_MAIN.equals(action)) {
            AppNavigator.handleUri(this, action, PUSH_REFERRER);
        }
    }
}
