package com.yy.ent.whistle.mobile.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.util.ActivityUtil;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.loader.FilterDataLoaderCallbackAdapter;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;
import com.yy.ent.whistle.mobile.ui.bottombar.BottomPlayBarViewManager;
import com.yy.ent.whistle.mobile.ui.common.business.SbkAddSongsValidator;
import com.yy.ent.whistle.mobile.ui.download.DownloadServiceManager;
import com.yy.ent.whistle.mobile.ui.widget.dialog.AppDialog;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.util.List;

/**
 * Base of the app's screens. Its fragments live in one container (getContainerResId) and are
 * opened with navigateTo, each on the back stack under its class name. It owns the screen's
 * dialog manager, runs loaders for its callers, and while in front passes download-forbidden
 * broadcasts on to ExceptionDispatcher. Screens with the bottom play bar return their manager
 * from getBottomPlayBarViewManager.
 */
public class BaseActivity extends ActionBarActivity implements LoaderController {

    private AppDialog dialogManager;

    private DownloadForbidReceiver forbidReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogManager = new AppDialog(this);
        forbidReceiver = new DownloadForbidReceiver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DownloadServiceManager.registerForbidReceiver(this, forbidReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DownloadServiceManager.unregisterForbidReceiver(this, forbidReceiver);
    }

    /**
     * 界面中放置Fragment的容器id
     */
    public int getContainerResId() {
        return R.id.fragment_container;
    }

    /**
     * Opens the named fragment in the container, over the current one, on the back stack under
     * its class name.
     */
    public void navigateTo(String fragmentClassName, Bundle args) {
        Fragment fragment = Fragment.instantiate(this, fragmentClassName, args);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                        onGetEnterAnimWhenBack(), onGetExitAnimWhenBack())
                .replace(getContainerResId(), fragment)
                .addToBackStack(fragmentClassName)
                .commitAllowingStateLoss();
    }

    /**
     * Pops the back stack down to and including the entry of this fragment class, if present.
     */
    public void popFragment(String fragmentClassName) {
        FragmentManager fm = getSupportFragmentManager();
        try {
            fm.popBackStackImmediate(fragmentClassName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (IllegalStateException e) {
            Logger2.error(this, e);
        }
    }

    /**
     * The fragment now shown in the container, or null.
     */
    public Fragment getTopFragment() {
        return getSupportFragmentManager().findFragmentById(getContainerResId());
    }

    public AppDialog getDialogManager() {
        return dialogManager;
    }

    public boolean isTopActivity() {
        return ActivityUtil.isTopActivity(this);
    }

    /**
     * Asks the user to log in; OK opens the login screen.
     */
    public void showLoginDialog() {
        getDialogManager().showOkCancel(getString(R.string.login_invite_msg),
                getString(R.string.dialog_sure), getString(R.string.dialog_cancel), true,
                new LoginDialogCallback(this));
    }

    /**
     * Lets the user add one song, or else these songs, to one of their song books (asks for login
     * first).
     */
    public void showSongBooksDialog(SongInfo song, List<SongInfo> songs) {
        SbkAddSongsValidator validator = new SbkAddSongsValidator(this);
        if (song != null) {
            validator.addSong(song);
        } else {
            validator.addSongs(songs);
        }
    }

    /**
     * Screens that show the bottom play bar return its manager.
     */
    public BottomPlayBarViewManager getBottomPlayBarViewManager() {
        return null;
    }

    /**
     * Called by the fragment coming to front: false hides the bottom play bar.
     */
    public void updateBottomBar(boolean visible) {
        BottomPlayBarViewManager manager = getBottomPlayBarViewManager();
        if (manager != null) {
            manager.updateVisibility(visible);
        }
    }

    /**
     * Draws the screen under a translucent status bar where the system allows it. The window then
     * lays out as stable and full-screen, so the content view takes the status and action bars'
     * height as padding (called after setContentView) and starts below the action bar.
     */
    public void configStatusBar() {
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View content = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            if (content != null) {
                content.setFitsSystemWindows(true);
            }
        }
    }

    /**
     * Puts the screen's own action bar view (onCreateCustomActionBar) in the action bar.
     */
    protected void applyActionBar() {
        EarDongActionBar actionBar = onCreateCustomActionBar();
        if (actionBar != null) {
            ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayShowHomeEnabled(false);
            supportActionBar.setDisplayUseLogoEnabled(false);
            supportActionBar.setDisplayShowCustomEnabled(true);
            setActionBarCustomView(actionBar);
        }
    }

    protected EarDongActionBar onCreateCustomActionBar() {
        return null;
    }

    public void setActionBarCustomView(View view) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(view, new ActionBar.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 常用函数：获取返回时的进入动画
     */
    public int onGetEnterAnimWhenBack() {
        return R.anim.slide_in_left;
    }

    /**
     * 常用函数：获取返回时的退出动画
     */
    public int onGetExitAnimWhenBack() {
        return R.anim.slide_out_right;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(onGetEnterAnimWhenBack(), onGetExitAnimWhenBack());
    }

    /**
     * The fragment in front gets the key first.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Fragment top = getTopFragment();
        if (top instanceof BaseFragment && ((BaseFragment) top).onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initLoader(int id, Bundle args, LoaderCallbacks callback) {
        LoaderManager loaderManager = getSupportLoaderManager();
        loaderManager.initLoader(id, args, new FilterDataLoaderCallbackAdapter(callback, loaderManager));
    }

    @Override
    public <D> void restartLoader(boolean doDestroy, int id, Bundle args, LoaderCallbacks<D> callback) {
        LoaderManager loaderManager = getSupportLoaderManager();
        if (doDestroy) {
            loaderManager.destroyLoader(id);
        }
        loaderManager.restartLoader(id, args, new FilterDataLoaderCallbackAdapter<D>(callback, loaderManager));
    }

    /**
     * OK on the login dialog opens the login screen.
     */
    static final class LoginDialogCallback implements com.yy.ent.whistle.mobile.ui.widget.dialog.OkCancelCallback {
        final BaseActivity activity;

        LoginDialogCallback(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onOkClick() {
            AppNavigator.openLoginScreen(activity);
        }

        @Override
        public void onCancelClick() {
        }
    }
}
