/*
 * Hosts a WebViewFragment under a custom action bar with a share menu, configured from intent
 * extras. onCreate builds the action bar first, sets the title from WEB_TITLE, then either reuses
 * a fragment restored into R.id.web_content or adds a new one for WEB_URL, passing it the title
 * listener and the WEBVIEW_FEATURE flags. Activity results and back presses are routed to the
 * fragment so page history is walked before the activity closes.
 */
package com.yy.ent.whistle.mobile.ui.webview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.ui.common.CustomActionBarMenu;
import com.yy.ent.whistle.mobile.ui.common.MenuActionListener;
import com.yy.ent.whistle.mobile.ui.common.MenuItem2;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 进行原生和JS交互的WebActivity
 */
public class JsSupportWebAcitivity extends BaseActivity {
    /**
     * Int extra of WebViewFragment feature flags; onCreate defaults it to 1.
     */
    public static final String WEBVIEW_FEATURE = "webviewFeature";
    public static final String USE_PAGE_TITLE = "usepagetitle";
    public static final String DISABLE_REFRESH = "disableRefresh";
    public static final String AUTO_FINISH = "autoFinish";
    public static final String WEB_TITLE = "yywebtitle";
    public static final String WEB_URL = "yyweburl";
    public static final String WEBVIEW_SHARE_TITLE = "WEBVIEW_SHARE_TITLE";
    WebViewFragment mFragment;
    private boolean mForceUseTitle = true;
    private TitleListener mCallback = new ActionBarTitleListener(this);
    EarDongActionBar customActionBar;

    private List<MenuItem2> getViewOptionItems() {
        List<MenuItem2> menuItems = new ArrayList<>(1);
        // This extra is read as a string resource id for the share item's label; 0, the default,
        // falls back to R.string.share.
        int shareId = getIntent().getIntExtra(WEBVIEW_SHARE_TITLE, 0);
        if (shareId != 0) {
            menuItems.add(new MenuItem2(R.drawable.menu_share_icon, shareId, 0));
        } else {
            menuItems.add(new MenuItem2(R.drawable.menu_share_icon, R.string.share, 0));
        }
        return menuItems;
    }

    private MenuActionListener onCreateOptionsListener() {
        return new ShareListener(this);
    }

    @Override
    protected void applyActionBar() {
        EarDongActionBar actionBar = onCreateCustomActionBar();
        // The standard title, home and logo are hidden so only the custom view shows.
        if (actionBar != null) {
            android.support.v7.app.ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayShowHomeEnabled(false);
            supportActionBar.setDisplayUseLogoEnabled(false);
            supportActionBar.setDisplayShowCustomEnabled(true);
            setActionBarCustomView(actionBar);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mFragment != null) {
            // Also hands each result to the web fragment, if present.
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_layout);
        configStatusBar();
        // Must precede the title calls below: onCreateCustomActionBar, reached from here, assigns
        // customActionBar and menu.
        applyActionBar();
        Intent intent = getIntent();
        String titleMsg = intent.getStringExtra(
                WEB_TITLE);
        if (StringUtils.isNotEmpty(titleMsg)) {
            customActionBar.setCenterTitle(titleMsg);
        }
        customActionBar.setCenterTitle(titleMsg);
        mForceUseTitle = intent.getBooleanExtra(USE_PAGE_TITLE, true);
        // After recreation the fragment manager restores the fragment itself, so it is reused and
        // only the callback and flags are set again, avoiding a second fragment.
        mFragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.web_content);
        if (mFragment != null) {
            mFragment.setAppearanceCallback(mCallback);
            mFragment.setWebViewFeature(intent.getIntExtra(WEBVIEW_FEATURE, 1));
            return;
        }
        mFragment = WebViewFragment
                .newInstance(intent.getStringExtra(WEB_URL));
        mFragment.setAppearanceCallback(mCallback);
        // The fragment has no view yet, so its applyWebViewFeature returns early; the stored flags
        // take effect when its onCreateView runs.
        mFragment.setWebViewFeature(intent
                .getIntExtra(
                        WEBVIEW_FEATURE, 1));
        getSupportFragmentManager().beginTransaction()
                .add(R.id.web_content, mFragment).commit();
        // Runs the add now so the fragment is attached before onCreate returns.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        customActionBar = new EarDongActionBar(this);
        customActionBar.setTitleRes(R.string.app_name);
        customActionBar.setMoreIcon(R.drawable.actionbar_more);
        customActionBar.setListener(new ActionBarListener(this));
        menu = new CustomActionBarMenu(customActionBar, this, getViewOptionItems(), onCreateOptionsListener());
        return customActionBar;
    }

    /**
     * Built in onCreateCustomActionBar; showOptionsMenu relies on it being set.
     */
    private CustomActionBarMenu menu;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mFragment != null && mFragment.isVisible()
                    && mFragment.canGoBack()) {
                mFragment.goBack();
                // Back goes through page history first; the key is not passed on to super, so the
                // activity stays open.
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    protected void showOptionsMenu() {
        // Skips a second show while the menu is already open.
        if (!menu.isShowing()) {
            menu.showAtTopRight();
        }
    }
}
