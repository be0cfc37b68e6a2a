package com.yy.ent.whistle.mobile.ui;

import android.content.ServiceConnection;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.CommonFilterClient;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.util.NetworkUtils;
import com.yy.ent.whistle.mobile.loader.FilterDataLoaderCallbackAdapter;
import com.yy.ent.whistle.mobile.loader.LoadStateProvider;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;
import com.yy.ent.whistle.mobile.service.ContextHolder;
import com.yy.ent.whistle.mobile.ui.common.AbsStatusFragment;
import com.yy.ent.whistle.mobile.ui.common.LoadingFragment;
import com.yy.ent.whistle.mobile.ui.common.NetworkErrorFragment;
import com.yy.ent.whistle.mobile.ui.common.ReloadFragment;
import com.yy.ent.whistle.mobile.ui.common.NoDataFragment;
import com.yy.ent.whistle.mobile.ui.download.DownloadServiceManager;
import com.yy.ent.whistle.mobile.ui.pager.PagerFragment;
import com.yy.ent.whistle.mobile.ui.widget.dialog.AppDialog;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.utils.ToastUtils;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

/**
 * Base of the app's pages. onCreateView inflates getFragmentResource and runs findViews,
 * initParams and initView in that order; a page shown on its own (not inside another page) puts
 * its onCreateCustomActionBar in the action bar between findViews and initParams, and tells the
 * screen whether it wants the bottom play bar. Loading / no-data / network-error states are shown over the content as child
 * fragments, and a click on them calls onReloadData. From onCreate to onDestroy the page is
 * registered with CoreManager, so every client interface a page implements (and the common
 * network callbacks) reaches it.
 */
public abstract class BaseFragment extends PagerFragment implements ListHost, CommonFilterClient {

    /**
     * Argument key of the page's index among its siblings.
     */
    public static final String BUNDLE_FRAGMENT_INDEX = "BaseFragment.BUNDLE_FRAGMENT_INDEX";

    private static final String STATUS_TAG = "BaseFragment.STATUS";
    private static final String STATUS_ID_KEY = "BaseFragment.STATUS_ID";

    /**
     * Free for the pages: set once their data has been asked for.
     */
    protected boolean requested;

    private int statusContainerId;

    private Fragment statusFragment;

    private ContextHolder downloadHolder;

    /**
     * Layout of the page's content.
     */
    protected int getFragmentResource() {
        return 0;
    }

    protected void findViews(View root) {
    }

    protected void initParams() {
    }

    protected void initView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page made with its index in the arguments knows its position from the start.
        Bundle args = getArguments();
        if (args != null && args.containsKey(BUNDLE_FRAGMENT_INDEX)) {
            setPosition(args.getInt(BUNDLE_FRAGMENT_INDEX));
        }
        CoreManager.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getFragmentResource();
        if (layout == 0) {
            return null;
        }
        View content = inflater.inflate(layout, container, false);
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setLayoutParams(content.getLayoutParams() != null ? content.getLayoutParams()
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // The status pages live in this layer over the content. Its id stays the same for this page
        // (also when the view is made again, and across a restore), so a status fragment kept by
        // the child fragment manager finds its container again.
        FrameLayout statusLayer = new FrameLayout(inflater.getContext());
        if (statusContainerId == 0 && savedInstanceState != null) {
            statusContainerId = savedInstanceState.getInt(STATUS_ID_KEY, 0);
        }
        if (statusContainerId == 0) {
            statusContainerId = View.generateViewId();
        }
        statusLayer.setId(statusContainerId);
        root.addView(statusLayer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        findViews(content);
        // The page's own action bar exists before initParams/initView, which may use it.
        if (getParentFragment() == null && getActivity() instanceof BaseActivity) {
            applyActionBar();
        }
        initParams();
        initView();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getParentFragment() == null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).updateBottomBar(isShowBottomBar());
        }
        if (shouldHiidoStatistic()) {
            StatisticsApi api = ServiceLocator.getService(StatisticsApi.class);
            if (api != null) {
                api.onEventStart(getClass().getSimpleName());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (shouldHiidoStatistic()) {
            StatisticsApi api = ServiceLocator.getService(StatisticsApi.class);
            if (api != null) {
                api.onEventEnd(UserManager.getInstance().getUid(), getClass().getSimpleName());
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATUS_ID_KEY, statusContainerId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoreManager.unregister(this);
    }

    /*-----------------------------action bar-----------------------------*/

    /**
     * The page's own action bar view; null keeps the current one.
     */
    protected EarDongActionBar onCreateCustomActionBar() {
        return null;
    }

    protected void applyActionBar() {
        EarDongActionBar actionBar = onCreateCustomActionBar();
        if (actionBar != null) {
            android.support.v7.app.ActionBar supportActionBar = getBaseActivity().getSupportActionBar();
            supportActionBar.setNavigationMode(android.support.v7.app.ActionBar.NAVIGATION_MODE_STANDARD);
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayShowHomeEnabled(false);
            supportActionBar.setDisplayUseLogoEnabled(false);
            supportActionBar.setDisplayShowCustomEnabled(true);
            setActionBarCustomView(actionBar);
        }
    }

    protected void setActionBarCustomView(View view) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.setActionBarCustomView(view);
        }
    }

    protected void showOptionsMenu() {
    }

    /**
     * Whether the bottom play bar shows while this page is in front.
     */
    public boolean isShowBottomBar() {
        return true;
    }

    /**
     * Pages answering true have the time they are shown reported under their class name.
     */
    protected boolean shouldHiidoStatistic() {
        return false;
    }

    /**
     * Keys reach the page in front first; true consumes the key. Menu opens the options menu.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            showOptionsMenu();
            return true;
        }
        return false;
    }

    /*-----------------------------status pages-----------------------------*/

    /**
     * Called by a click on the no-data or network-error page.
     */
    public void onReloadData() {
    }

    public void showLoading() {
        showStatus(LoadingFragment.newInstance(0, 0));
    }

    public void showNoData() {
        showStatus(NoDataFragment.newInstance(0, 0));
    }

    public void showNetworkErr() {
        showStatus(new NetworkErrorFragment());
    }

    /**
     * A page asking to load again; its click reloads like the network-error page.
     */
    public void showReload() {
        showStatus(new ReloadFragment());
    }

    public void hideStatus() {
        if (!isAdded() || getView() == null) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        // The page last shown may still be waiting in a pending transaction; removing it is queued
        // after that, so it goes too. A page restored with the fragment is found by its tag.
        Fragment status = statusFragment != null ? statusFragment : fm.findFragmentByTag(STATUS_TAG);
        statusFragment = null;
        if (status != null) {
            fm.beginTransaction().remove(status).commitAllowingStateLoss();
        }
    }

    private void showStatus(AbsStatusFragment status) {
        // Without the content view (not created yet, or a page with its own onCreateView) there is
        // nowhere to show it.
        if (!isAdded() || getView() == null || statusContainerId == 0
                || getView().findViewById(statusContainerId) == null) {
            return;
        }
        status.setClickListener(new ReloadClickListener(this));
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment old = statusFragment != null ? statusFragment : fm.findFragmentByTag(STATUS_TAG);
        if (old != null) {
            transaction.remove(old);
        }
        statusFragment = status;
        transaction.add(statusContainerId, status, STATUS_TAG).commitAllowingStateLoss();
    }

    /*-----------------------------helpers-----------------------------*/

    public BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    public AppDialog getDialogManager() {
        BaseActivity activity = getBaseActivity();
        return activity != null ? activity.getDialogManager() : null;
    }

    public void showLoginDialog() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showLoginDialog();
        }
    }

    /**
     * Leaves the page: back to the previous page of the screen, or closes the screen.
     */
    public void finish() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fm = getFragmentManager();
        if (fm != null && fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            activity.finish();
        }
    }

    public void toast(int resId) {
        ToastUtils.showToast(getActivity(), resId);
    }

    public void toast(String msg, int duration) {
        ToastUtils.showToast(getActivity(), msg, duration);
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(getActivity());
    }

    /**
     * Toasts when there is no network; true when there is one.
     */
    public boolean checkNetToast() {
        if (!isNetworkAvailable()) {
            toast(R.string.network_not_capable);
            return false;
        }
        return true;
    }

    /*-----------------------------downloads-----------------------------*/

    /**
     * Binds the download service for this page (DownloadServiceManager.downloadService is set
     * once it is connected).
     */
    public void registerDownload() {
        registerDownload(null);
    }

    public void registerDownload(ServiceConnection connection) {
        if (downloadHolder == null && getActivity() != null) {
            downloadHolder = DownloadServiceManager.bindService(getActivity(), connection);
        }
    }

    public void unRegisterDownload() {
        if (downloadHolder != null) {
            DownloadServiceManager.unbindService(downloadHolder);
            downloadHolder = null;
        }
    }

    /*-----------------------------loaders-----------------------------*/

    @Override
    public void initLoader(int id, Bundle args, LoaderCallbacks callback) {
        LoaderManager loaderManager = getLoaderManager();
        loaderManager.initLoader(id, args, new FilterDataLoaderCallbackAdapter(callback, loaderManager));
    }

    @Override
    public <D> void restartLoader(boolean force, int id, Bundle args, LoaderCallbacks<D> callback) {
        LoaderManager loaderManager = getLoaderManager();
        // Unforced, a loader that already holds data is kept. A restart resets nothing: the rows
        // shown stay until the new result lands.
        if (!force && haveDataInLoader(loaderManager.getLoader(id))) {
            return;
        }
        loaderManager.restartLoader(id, args, new FilterDataLoaderCallbackAdapter<D>(callback, loaderManager));
    }

    /**
     * Whether this loader already holds a result.
     */
    public boolean haveDataInLoader(Loader loader) {
        return loader instanceof LoadStateProvider && ((LoadStateProvider) loader).haveData();
    }

    /*-----------------------------common callbacks-----------------------------*/

    @Override
    public void onTrafficForbidden(int errCode) {
    }

    @Override
    public void onNetworkError(int errCode) {
    }

    @Override
    public void onNetworkTimeout(int errCode) {
    }

    /** The page on screen opens the login screen. */
    @Override
    public void onNeedLogin(int errCode) {
        if (isResumed() && getActivity() != null) {
            AppNavigator.openLoginScreen(getActivity());
        }
    }
}
