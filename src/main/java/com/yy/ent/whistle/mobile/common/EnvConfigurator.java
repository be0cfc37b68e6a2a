/*
 * Points the app's network clients at one of three server groups. apply reads the host strings for
 * the given UriSetting from resources and passes them to ApiUrls, then initialises the login and
 * comment SDKs for the same environment. The report and feedback hosts are shared by every
 * environment; only the data, search, discuss and share hosts differ. The context passed in is
 * kept in a static field and is overwritten on every call.
 */
package com.yy.ent.whistle.mobile.common;

import android.content.Context;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.commentsdk.CommentSDK;
import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.loginsdk.manager.LoginSDK;
import com.yy.ent.whistle.mobile.common.Env.UriSetting;

public final class EnvConfigurator {

    /**
     * Holds the last context given to apply; it is only read inside apply itself.
     */
    private static Context appContext;

    public static void apply(UriSetting uriSetting, Context context) {
        // A null setting or a null context makes the call a no-op, which leaves in place whatever
        // hosts were configured before.
        if (uriSetting == null || context == null)
            return;

        appContext = context;

        // The three branches differ only in which resources and which SDK init methods they use;
        // CommentSDK gets the same four string arguments in each branch.
        if (uriSetting == UriSetting.DEV) {
            ApiUrls.configureHosts(appContext.getString(R.string.dev_data_host),
                    appContext.getString(R.string.dev_search_host),
                    appContext.getString(R.string.dev_discuss_host),
                    appContext.getString(R.string.report_host),
                    appContext.getString(R.string.feedback_host),
                    appContext.getString(R.string.dev_share_host)
            );
            LoginSDK.INSTANCE.initDevUri(appContext);
            CommentSDK.INSTANCE.initDevUri(appContext,"1000","2000","3000","1000");
        } else if (uriSetting == UriSetting.PRODUCT) {
            ApiUrls.configureHosts(appContext.getString(R.string.release_data_host),
                    appContext.getString(R.string.release_search_host),
                    appContext.getString(R.string.release_discuss_host),
                    appContext.getString(R.string.report_host),
                    appContext.getString(R.string.feedback_host),
                    appContext.getString(R.string.release_share_host)
            );
            LoginSDK.INSTANCE.initProductUri(appContext);
            CommentSDK.INSTANCE.initProductUri(appContext,"1000","2000","3000","1000");
        } else if (uriSetting == UriSetting.TEST) {
            ApiUrls.configureHosts(appContext.getString(R.string.test_data_host),
                    appContext.getString(R.string.test_search_host),
                    appContext.getString(R.string.test_discuss_host),
                    appContext.getString(R.string.report_host),
                    appContext.getString(R.string.feedback_host),
                    appContext.getString(R.string.test_share_host)
            );
            LoginSDK.INSTANCE.initTestUri(appContext);
            CommentSDK.INSTANCE.initTestUri(appContext,"1000","2000","3000","1000");
        }
    }

}
