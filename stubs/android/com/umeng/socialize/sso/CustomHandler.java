/*
 * Stand-in for the Umeng social SDK's com.umeng.socialize.sso.CustomHandler: the handler of one
 * share platform, as com.umeng.socialize.sso.PlatformClickListener uses it. There is no share
 * service here: a share through a platform whose client app is installed is kept (getSentShares)
 * and reported to its listener as started and then as sent; without the client it is not sent.
 */
package com.umeng.socialize.sso;

import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.CustomPlatform;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

import java.util.ArrayList;
import java.util.List;

public class CustomHandler {

    /**
     * Status code of a share that was not sent (200 means sent, 40000 cancelled).
     */
    public static final int ST_CODE_NOT_SENT = -1;

    public static final int ST_CODE_SENT = 200;

    /**
     * Every share sent, oldest first: what the platforms were given.
     */
    private static final List<SocializeEntity> SENT = new ArrayList<SocializeEntity>();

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

    public static List<SocializeEntity> getSentShares() {
        synchronized (SENT) {
            return new ArrayList<SocializeEntity>(SENT);
        }
    }

    /**
     * Shares the entity on the platform: with its client installed the share is kept and the
     * listener hears the start and a completion with ST_CODE_SENT, else ST_CODE_NOT_SENT.
     */
    public void handleOnClick(CustomPlatform platform, SocializeEntity entity, SnsPostListener listener) {
        boolean sent = isClientInstalled() && entity != null;
        if (sent) {
            synchronized (SENT) {
                SENT.add(entity);
            }
        }
        if (listener == null) {
            return;
        }
        listener.onStart();
        listener.onComplete(platform != null ? platform.mMedia : null, sent ? ST_CODE_SENT : ST_CODE_NOT_SENT, entity);
    }
}
