/*
 * Owns one WebView and wires it to the native bridge. On first creation onCreateView applies the
 * feature flags (JavaScript, cache, form data, history), installs the clients and a User-Agent
 * suffix, registers the JsApiInterface with its modules and loads the LOAD_URL argument; when
 * state is restored the same four steps run in onActivityCreated with the saved CURRENT_URL
 * instead. mCurrentUrl is the shared record of what was last loaded, used to skip duplicate loads
 * and saved across recreation. The WebView is destroyed in onDestroy or when a new view replaces
 * it.
 */
package com.yy.ent.whistle.mobile.ui.webview;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.config.BasicConfig;
import com.yy.android.yymusic.util.AppInitializer;
import com.yy.android.yymusic.util.DeviceIdUtil;
import com.yy.android.yymusic.util.NetworkUtils;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.webview.data.CommonApiGroup;
import com.yy.ent.whistle.mobile.ui.webview.device.DeviceApiGroup;

import org.json.JSONObject;

public class WebViewFragment extends BaseFragment {

    /**
     * Argument key whose int, when present, is handed to the feature flags in onCreateView, after
     * any earlier setWebViewFeature call.
     */
    private static final String WEBVIEW_FEATURE = "webview_feature";
    /**
     * 透明背景 tag
     */
    private static final String IS_TRAN = "is_tran";
    private static final String LOAD_URL = "load_url";
    /**
     * State key for mCurrentUrl, written in onSaveInstanceState and read in onActivityCreated.
     */
    private static final String CURRENT_URL = "current_url";
    private View progressView;
    private WebView mWebView;
    private FragmentWebViewClient webViewClient;
    private CustomWebChromeClient webChromeClient;
    private TitleListener appearanceCallback;
    private final String JS_METHOD_EXTERNAL = "external";
    /**
     * Empty default so lookups return false or null when the fragment has no arguments.
     */
    private Bundle mBundle = new Bundle();
    /**
     * Set only by loadUrl and on restore, so navigation inside the page does not change it.
     */
    String mCurrentUrl;
    private FlagSet mWebViewFeature = new FlagSet();

    /**
     * Pushes the current feature flags into the WebView. If no WebView exists yet it only logs,
     * leaving the flags stored for the later call from onCreateView or onActivityCreated.
     */
    private void applyWebViewFeature() {
        if (mWebView == null) {
            Logger2.warn(this, "warnning: fail apply webview feature, target webview is null.");
            return;
        }
        // Flag 1 controls JavaScript, which the bridge needs; without the flag the setting is
        // explicitly turned off.
        if (mWebViewFeature.hasFlags(1)) {
            Logger2.info(this, "applyWebViewFeature: support js true");
            mWebView.getSettings().setJavaScriptEnabled(true);
        } else {
            Logger2.info(this, "applyWebViewFeature: support false");
            mWebView.getSettings().setJavaScriptEnabled(false);
        }

        // Flag 8 empties the cache, disk files included since the argument is true.
        if (mWebViewFeature.hasFlags(8)) {
            Logger2.info(this, "applyWebViewFeature: clear cache");
            mWebView.clearCache(true);
        }
        setCacheMode();
        // Flag 32 clears saved form data and flag 64 the back/forward history.
        if (mWebViewFeature.hasFlags(32)) {
            Logger2.info(this, "applyWebViewFeature: clear from data");
            mWebView.clearFormData();
        }
        if (mWebViewFeature.hasFlags(64)) {
            Logger2.info(this, "applyWebViewFeature: clear history");
            mWebView.clearHistory();
        }
    }

    /**
     * Installs a fresh WebViewClient on each call but keeps one chrome client, then appends app
     * and API versions to the User-Agent and sets zoom, image and debugging options.
     */
    private void doWebViewSetting() {
        webViewClient = new FragmentWebViewClient(this, mWebView);
        mWebView.setWebViewClient(webViewClient);

        if (webChromeClient == null) {
            webChromeClient = new CustomWebChromeClient();
        }
        mWebView.setWebChromeClient(webChromeClient);

        // Applies a listener that setAppearanceCallback may have stored before the chrome client
        // existed.
        webChromeClient.setTitleListener(appearanceCallback);

        /**
         * set User-Agent
         */
        String ua = mWebView.getSettings().getUserAgentString();
        // For version 2.3.1 the suffix starts " music(appid:2.3.1,appVersion:", followed by the
        // version object's toString and ",apiVersion:1".
        String add = " music(";// app和api版本信息追加在User-Agent的最后
        DeviceIdUtil deviceIdU = AppInitializer
                .getVersion(BasicConfig.INSTANCE.getAppContext());
        String appVersion = String.format("%d.%d.%d",
                deviceIdU.major,
                deviceIdU.minor,
                deviceIdU.patch);
        String appId = "appid:" + appVersion;
        add += appId;
        add += ",appVersion:" + deviceIdU.toString();
        add += ",apiVersion:"
                + JsApiInterface.JS_API_VERSION;
        ua += add;
        mWebView.getSettings().setUserAgentString(ua);

        /**
         * disable zoom control
         */
        mWebView.getSettings().setBuiltInZoomControls(false);

        /**
         * don't block network images
         */
        mWebView.getSettings().setBlockNetworkImage(false);

        // WebView remote debugging only in debuggable builds, and only from API 19 where the call
        // exists.
        if (BasicConfig.INSTANCE.isDebuggable() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * Main-thread handler that runs hideProgressTask after a progress timeout.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable hideProgressTask = new HideProgressTask(this);

    private void handleProgress(JSONObject paramters) {
        boolean isShow = paramters.optBoolean("show", false);
        if (isShow) {
            String label = paramters.optString("label", "");
            boolean cancelable = paramters.optBoolean("cancelable", true);
            int timeout = paramters.optInt("timeout", 5000);
            showProgressDialog(label, cancelable, timeout);
        } else {
            hideProgress();
        }
    }

    final void hideProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    /**
     * Records the URL before loading so setUrl can skip repeats and the URL survives recreation.
     */
    private void loadUrl(String url) {
        Logger2.info(this, "loadUrl, url = " + url);
        mCurrentUrl = url;
        mWebView.loadUrl(url);
    }

    /**
     * The bundle is used as the arguments directly; a missing LOAD_URL gives a null URL, which
     * setUrl reports with a toast instead of loading.
     */
    public static WebViewFragment newInstance(Bundle args) {
        WebViewFragment f = new WebViewFragment();
        f.setArguments(args);
        return f;
    }

    public static WebViewFragment newInstance(String url) {
        return newInstance(url, false);
    }

    /**
     * isTran true makes the WebView background fully transparent in onCreateView.
     */
    public static WebViewFragment newInstance(String url, boolean isTran) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(LOAD_URL, url);
        args.putBoolean(IS_TRAN, isTran);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Flag 16 selects LOAD_DEFAULT, otherwise LOAD_NO_CACHE; when the network is down either
     * choice is replaced by LOAD_CACHE_ELSE_NETWORK. With the activity's default flags of 1 and a
     * network, pages are loaded with LOAD_NO_CACHE.
     */
    private void setCacheMode() {
        if (mWebViewFeature.hasFlags(16)) {
            mWebView.getSettings().setCacheMode(
                    android.webkit.WebSettings.LOAD_DEFAULT);
        } else {
            Logger2.info(this, "applyWebViewFeature: disable cache");
            mWebView.getSettings().setCacheMode(
                    android.webkit.WebSettings.LOAD_NO_CACHE);
        }
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            /**
             * 如果用户没有联网，那么使用cache中的数据
             */
            mWebView.getSettings().setCacheMode(
                    android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
    }

    private JsApiInterface yyMusicInterface = null;

    /**
     * Builds a new JsApiInterface for the current WebView, registers DeviceApiGroup,
     * UiBridgeModule and CommonApiGroup, and exposes it to the page under JsApiInterface.NAME.
     */
    private void setRegisterInterface() {
        yyMusicInterface = new JsApiInterface(mWebView);
        yyMusicInterface.addModule(new DeviceApiGroup());
        yyMusicInterface.addModule(new com.yy.ent.whistle.mobile.ui.webview.bridge.UiBridgeModule(this));
        yyMusicInterface.addModule(new CommonApiGroup());
        mWebView.addJavascriptInterface(yyMusicInterface, JsApiInterface.NAME);
    }

    /**
     * @see Fragment#onActivityCreated(android.os.Bundle)
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        // Restore path: onCreateView skipped setup when saved state existed, so it runs here with
        // the saved URL.
        if (savedInstanceState != null) {
            String url = mCurrentUrl = savedInstanceState
                    .getString(CURRENT_URL);
            applyWebViewFeature();
            doWebViewSetting();
            setRegisterInterface();
            // Forced because mCurrentUrl already equals url, which would otherwise make setUrl
            // skip the load.
            setUrl(url, true);
        }
    }

    /**
     * @see Fragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger2.info(this, "this = " + this + ", onCreate");
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            mBundle = b;
        }
    }

    /**
     * @see Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_web, container, false);
        // When the view is recreated on the same instance, the previous WebView is destroyed
        // before the new one is looked up.
        if (mWebView != null) {
            mWebView.destroy();
        }
        mWebView = (WebView) v.findViewById(R.id.webview);
        if (mBundle.getBoolean(IS_TRAN)) {
            // Colour 0 is fully transparent; the background drawable's alpha is also zeroed when
            // one exists.
            mWebView.setBackgroundColor(0);
            // 设置webview 透明
            if (mWebView.getBackground() == null) {
                Logger2.info(this, "shobal getBackground=null");
            } else {
                mWebView.getBackground().setAlpha(0);
            }
        }
        progressView = v.findViewById(R.id.progress);

        String url = mBundle.getString(LOAD_URL);
        if (mBundle.containsKey(WEBVIEW_FEATURE)) {
            mWebViewFeature.setFlags(mBundle.getInt(WEBVIEW_FEATURE));
        }
        // Only on first creation; with saved state the setup waits for onActivityCreated.
        if (savedInstanceState == null) {
            applyWebViewFeature();
            doWebViewSetting();
            setRegisterInterface();
            setUrl(url, true);
        }
        return v;
    }

    /**
     * @see Fragment#onDestroy()
     */
    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // Destroyed and cleared so later null checks such as canGoBack see no WebView.
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    /**
     * @see Fragment#onDestroyView()
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * @see Fragment#onPause()
     */
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onPause() {
        // WebView.onPause and onResume are public from API 11, hence the version checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mWebView.onPause();
        }
        super.onPause();
    }

    /**
     * @see Fragment#onResume()
     */
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onResume() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mWebView.onResume();
        }
        super.onResume();
    }

    /**
     * @see Fragment#onSaveInstanceState(android.os.Bundle)
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(CURRENT_URL, mCurrentUrl);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Stores the flags and applies them at once when a WebView exists; otherwise they wait for the
     * view setup.
     */
    public void setWebViewFeature(int feature) {
        mWebViewFeature.setFlags(feature);
        applyWebViewFeature();
    }

    public void setUrl(String url) {
        setUrl(url, false);
    }

    /**
     * No WebView means no action. An empty URL shows the web_null_error toast; with force false a
     * URL equal to mCurrentUrl is ignored, so calling setUrl("a") twice loads it once.
     */
    public void setUrl(String url, boolean force) {
        if (mWebView != null) {
            if (StringUtils.isEmpty(url)) {
                Toast.makeText(getActivity(), getString(R.string.web_null_error),
                        Toast.LENGTH_LONG).show();
                Logger2.info(this, "setUrl, url is nulll");
            } else if (!force && url.equals(mCurrentUrl)) {
                // do nothing
            } else {
                loadUrl(url);
            }
        }
    }

    /**
     * show progress dialog
     *
     * @param content
     * @param needCancel
     * @param timeOut
     */
    private void showProgressDialog(String content, boolean needCancel,
                                    int timeOut) {
        if (progressView != null) {
            // Cancels a pending auto-hide from an earlier call before the label, click listener
            // and new timeout are set.
            mHandler.removeCallbacks(hideProgressTask);
            TextView textView = (TextView) progressView
                    .findViewById(R.id.progress_label);
            textView.setText(content);
            progressView.setOnClickListener(new HideProgressClickListener(
                    this, needCancel));
            // A negative timeout keeps the view up until hidden explicitly; 0 schedules an
            // immediate hide.
            if (timeOut >= 0) {
                mHandler.postDelayed(hideProgressTask, timeOut);
            }
        }
        showProgressDialog();
    }

    private void showProgressDialog() {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * False when the WebView is gone, which lets the host activity fall back to normal back
     * handling.
     */
    public boolean canGoBack() {
        return mWebView != null && mWebView.canGoBack();
    }

    public void goBack() {
        if (canGoBack()) {
            mWebView.goBack();
        }
    }

    public WebView getWebView() {
        return mWebView;
    }

    /**
     * Stored for doWebViewSetting and also pushed to the chrome client if it already exists, so
     * the call works before or after view creation.
     */
    public void setAppearanceCallback(TitleListener callback) {
        appearanceCallback = callback;
        if (webChromeClient != null) {
            webChromeClient.setTitleListener(appearanceCallback);
        }
    }

    public TitleListener getAppearanceCallback() {
        return webChromeClient.getTitleListener();
    }
}
