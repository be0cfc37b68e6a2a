/*
 * Groups the web page "ui" script calls into one module named "ui". The constructor registers each
 * handler, and handlers built with this module reach the hosting WebViewFragment through its weak
 * reference. Holding the fragment weakly lets it be collected while the module is still alive.
 * After dispose clears the reference, handlers such as the toast one find null and throw.
 */
package com.yy.ent.whistle.mobile.ui.webview.bridge;

import com.yy.ent.whistle.mobile.ui.webview.WebViewFragment;
import com.yy.ent.whistle.mobile.ui.webview.AbstractJsApiModule;

import java.lang.ref.WeakReference;

/**
 * 界面扩展框架
 *
 */
public final class UiBridgeModule extends AbstractJsApiModule {

    private WeakReference<WebViewFragment> fragmentRef = null;

  
    /**
     * constructor
     *
     * @param fragment  which this bridge connected
     */
    public UiBridgeModule(WebViewFragment fragment) {
        // Set before the addMethod calls, because the handlers get the fragment through this
        // module's getFragmentRef.
        fragmentRef = new WeakReference<WebViewFragment>(fragment);
      
        //注册操作
        addMethod(new AlertMethod(this));
        addMethod(new HideProgressMethod(this));
        addMethod(new OpenAlbumMethod(this));
        addMethod(new OpenArtistMethod(this));
        // OpenLeaderboardMethod and OpenTopicMethod are built without this module, so they have no
        // path to the fragment through getFragmentRef.
        addMethod(new OpenLeaderboardMethod());
        addMethod(new OpenLoginMethod(this));        
        addMethod(new OpenTopicMethod());
        addMethod(new OpenWebViewMethod(this));
        addMethod(new PlayAlbumMethod(this));
        addMethod(new PlayMvMethod(this));
        addMethod(new PlaySongbookMethod(this));
        addMethod(new PlaySongMethod(this));
        addMethod(new ShowProgressMethod(this));
        addMethod(new ToastBridgeHandler(this));
        addMethod(new ResponseShareMethod(this));
    }

    /**
     * 取模块名称
     *
     * @return -
     */
    @Override
    public final String getName() {
        return "ui";
    }
    
    @Override
    public final void dispose() {
        super.dispose();
        // Clearing after super.dispose makes later get() calls return null, so a handler still
        // invoked reports the fragment as recycled.
        fragmentRef.clear();
    }
    
    public final WeakReference<WebViewFragment> getFragmentRef() {
        return this.fragmentRef;
    }
}
