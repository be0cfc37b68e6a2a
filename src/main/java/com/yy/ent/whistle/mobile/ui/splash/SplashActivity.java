package com.yy.ent.whistle.mobile.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

/**
 * 闪屏，应用的启动界面（MAIN/LAUNCHER）。The splash picture is the window background of its theme
 * (AppTheme_SplashActivity); after a short stay it goes on to the main screen and closes. Opened
 * from the play notification (extra started_from = NOTIF_SERVICE) it goes on at once.
 */
public class SplashActivity extends Activity {

    /**
     * Extra set by the play notification (service.play.NotificationHelper).
     */
    public static final String EXTRA_STARTED_FROM = "started_from";
    public static final String STARTED_FROM_NOTIFICATION = "NOTIF_SERVICE";

    /**
     * 闪屏停留时间（毫秒）
     */
    static final long SPLASH_DURATION = 1500;

    private final Handler handler = new Handler();

    private final Runnable nextTask = new SplashNextTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean fromNotification = intent != null
                && STARTED_FROM_NOTIFICATION.equals(intent.getStringExtra(EXTRA_STARTED_FROM));
        handler.postDelayed(nextTask, fromNotification ? 0 : SPLASH_DURATION);
    }

    @Override
    protected void onDestroy() {
        // Left with the back key during the stay: the main screen is not opened any more.
        handler.removeCallbacks(nextTask);
        super.onDestroy();
    }

    /**
     * 进入主界面
     */
    final void openMain() {
        AppNavigator.openMainWithAction(this, null);
        overridePendingTransition(R.anim.splash_next, 0);
        finish();
    }
}
