/*
 * Stand-in for the Umeng social SDK's com.umeng.socialize.sso.CustomHandler: the handler of one
 * share platform, as com.umeng.socialize.sso.PlatformClickListener uses it. There is no share
 * service here: a share is reported to its listener as started and then as not sent.
 */
package com.umeng.socialize.sso;

import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.CustomPlatform;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

public class CustomHandler {

    /**
     * Status code of a share that was not sent (200 means sent, 40000 cancelled).
     */
    public static final int ST_CODE_NOT_SENT = -1;

    protected Context mContext;

    protected CustomPlatform mCustomPlatform;

    protected SocializeConfig mSocializeConfig = new SocializeConfig();

    /**
     * Package name of the platform's client app, which must be installed to share through it.
     */
    private final String mClientPackage;

    public CustomHandler(Context context, CustomPlatform platform, String clientPackage) {
        this.mContext = context;
        this.mCustomPlatform = platform;
        this.mClientPackage = clientPackage;
    }

    public boolean isClientInstalled() {
        if (mContext == null || mClientPackage == null) {
            return false;
        }
        try {
            mContext.getPackageManager().getPackageInfo(mClientPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shares the entity on the platform. Nothing can carry it here, so the listener hears the
     * start and then a completion with ST_CODE_NOT_SENT.
     */
    public void handleOnClick(CustomPlatform platform, SocializeEntity entity, SnsPostListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart();
        listener.onComplete(platform != null ? platform.mMedia : null, ST_CODE_NOT_SENT, entity);
    }
}
