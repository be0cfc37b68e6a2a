/*
 * Keeps one BottomPlayBar fragment attached to the activity's bottom container and switches its
 * view between visible and invisible. The bar reports status changes back through the
 * PlayBarStatusListener callback, and the owner calls updateVisibility as the screen resumes or
 * pauses. In both paths a loaded song leads to showBottomBar and no song leads to hideBottomBar.
 * Showing also needs the activity's top fragment to be a BaseFragment that asks for the bar. Each
 * real change sends a placeholder add or remove event to BottomBarPlaceHolderClient clients.
 */
package com.yy.ent.whistle.mobile.ui.bottombar;

import android.support.v4.app.Fragment;
import android.view.View;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.util.collection.DebugLog;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.ui.BaseFragment;

/**
 * 管理底部播放栏的显示和隐藏
 */
public final class BottomPlayBarViewManager implements PlayBarStatusListener {

    private BaseActivity activity;

    private BottomPlayBar bottomPlayBar;

    private int barContainerId;

    public BottomPlayBarViewManager(BaseActivity activity) {
        DebugLog.log("BottomPlayBarViewManager", activity);
        DebugLog.log(R.id.bottom_action_bar_holder, 0);
        DebugLog.log(R.id.bottom_action_bar, 0);
        this.activity = activity;
        bottomPlayBar = new BottomPlayBar();
        bottomPlayBar.setStatusListener(this);
        barContainerId = R.id.bottom_action_bar;
        // The bar is added once here and this class never removes it; commit() runs later on the
        // fragment manager, so the bar has no view until that transaction has run.
        this.activity.getSupportFragmentManager().beginTransaction().add(barContainerId, bottomPlayBar).commit();
    }

    /**
     * 显示底部播放栏
     */
    private void showBottomBar() {
        final Fragment fragment = activity.getTopFragment();
        // A null top fragment, or one that is not a BaseFragment, counts as not wanting the bar,
        // so the bar is left as it is.
        final boolean needShow = fragment != null && fragment instanceof BaseFragment ?
                ((BaseFragment) fragment).isShowBottomBar() : false;
        if (needShow && bottomPlayBar != null) {
            // The visibility check stops the placeholder event from firing again when the bar is
            // already showing.
            if (!bottomPlayBar.isVisible()) {
                final View view = bottomPlayBar.getView();
                view.setVisibility(View.VISIBLE);
                CoreManager.invokeClients(BottomBarPlaceHolderClient.class, "onAddBottomPlaceHolder");
            }
        }
    }

    /**
     * 隐藏底部播放栏
     */
    private void hideBottomBar() {
        if (bottomPlayBar != null) {
            if (bottomPlayBar.isVisible()) {
                final View view = bottomPlayBar.getView();
                // INVISIBLE, unlike GONE, keeps the bar's view measured in its layout; the event
                // is sent only when the bar was visible before.
                view.setVisibility(View.INVISIBLE);
                CoreManager.invokeClients(BottomBarPlaceHolderClient.class, "onRemoveBottomPlaceHolder");
            }
        }
    }

    @Override
    public void onStatusChanged() {
        // The bar calls this itself: a loaded song tries to show the bar, subject to the top
        // fragment check, and no song always hides it.
        if (bottomPlayBar.isSongLoaded()) {
            showBottomBar();
        } else {
            hideBottomBar();
        }
    }

    /**
     * isResume false always hides the bar, whatever the song state; true shows it only when a song
     * is loaded and the top fragment allows it.
     */
    public void updateVisibility(boolean isResume) {
        if (isResume && bottomPlayBar.isSongLoaded()) {
            showBottomBar();
        } else {
            hideBottomBar();
        }
    }

    public boolean isBottomBarVisible() {
        return bottomPlayBar != null && bottomPlayBar.isVisible();
    }

}
