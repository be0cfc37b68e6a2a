/*
 * Loads a new url into an existing fragment and then, if the fragment has a title listener, passes
 * it the page title. OpenWebViewMethod builds it for the "_self" target and runs it on the UI
 * thread.
 */
package com.yy.ent.whistle.mobile.ui.webview.bridge;

import com.yy.ent.whistle.mobile.ui.webview.TitleListener;
import com.yy.ent.whistle.mobile.ui.webview.WebViewFragment;

final class OpenWebViewRunnable implements Runnable {
    final OpenWebViewMethod openWebViewMethod;

    final WebViewFragment fragment;

    final String url;
    final String title;

    OpenWebViewRunnable(OpenWebViewMethod instance, WebViewFragment fragment, String url,
            String title) {
        openWebViewMethod = instance;
        this.fragment = fragment;
        this.url = url;
        this.title = title;
    }

    public final void run() {
        fragment.setUrl(url);
        TitleListener listener = fragment.getAppearanceCallback();
        // Without a listener, only the url changes.
        if (listener != null) {
            fragment.getWebView();
            listener.onTitleChanged(title);
        }

    }
}
