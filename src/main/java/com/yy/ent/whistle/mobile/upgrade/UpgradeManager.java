package com.yy.ent.whistle.mobile.upgrade;

import android.content.Context;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.utils.ToastUtils;
import com.yy.update.UpdateConfigBuilder;
import com.yy.update.UpdateManager;

/**
 * App side of the self-update SDK (com.yy.update). check() is the quiet query made when the main
 * screen starts: its result only reaches the AppUpgradeClients (red dots). checkForUpgrade() is the
 * query the user asks for in the settings: the "checking" message the caller shows is replaced by
 * the offer to upgrade or by an error tip; accepting downloads the new apk and hands it to the
 * installer. The SDK calls back on the main thread.
 */
public final class UpgradeManager {

    /**
     * 升级平台上本应用的产品号（升级服务按它找本应用的版本）
     */
    private static final String PRODUCT_ID = "whistle";

    /**
     * 升级平台查询结果：有新版本
     */
    static final int CODE_HAS_UPGRADE = 200;

    /**
     * 升级平台查询结果：答复里没有可升级的版本（无新版本时升级服务的答复）
     */
    static final int CODE_NO_UPGRADE = 101;

    private static UpgradeManager instance;

    private final Context appContext;

    /**
     * The screen that asked last; dialogs of a user-asked check are shown on it.
     */
    BaseActivity activity;

    private boolean configured;

    /**
     * The last query found a newer version.
     */
    boolean hasUpgrade;

    /**
     * The new version's apk is being downloaded.
     */
    boolean downloading;

    private UpgradeManager(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized UpgradeManager getInstance(BaseActivity activity) {
        if (instance == null) {
            instance = new UpgradeManager(activity);
        }
        instance.activity = activity;
        return instance;
    }

    /**
     * 静默检查：只通知 AppUpgradeClient 是否有新版本
     */
    public void check() {
        // While the new version downloads there is nothing to look for.
        if (downloading) {
            return;
        }
        query(false);
    }

    /**
     * 用户主动检查升级（设置页）
     */
    public void checkForUpgrade() {
        if (downloading) {
            activity.getDialogManager().dismiss();
            ToastUtils.showToast(appContext, R.string.upgrade_downloading_tip);
            return;
        }
        query(true);
    }

    private void query(boolean userAsked) {
        // The SDK keeps its config for the process, so it is set up once, on the first query.
        if (!configured) {
            // The update server is the one the update_server_url setting names (this machine's).
            UpdateManager.getInstance().init(new UpdateConfigBuilder(appContext).setDebug()
                    .setServerUrl(appContext.getString(R.string.update_server_url))
                    .setProductId(PRODUCT_ID).build());
            configured = true;
        }
        UpdateManager.getInstance().startDownload(new UpgradeQueryListener(this, userAsked));
    }

    /**
     * Result of a query: CODE_HAS_UPGRADE, CODE_NO_UPGRADE (a reply without an update), or 204 (no
     * connection or a failed request). A user-asked check closes its "checking" message in each case.
     */
    final void onQueryResult(int code, boolean userAsked) {
        Logger2.info(this, "upgrade query result %d", code);
        hasUpgrade = code == CODE_HAS_UPGRADE;
        CoreManager.invokeClients(AppUpgradeClient.class, "onAppUpgradeChanged", hasUpgrade);
        if (!userAsked) {
            return;
        }
        activity.getDialogManager().dismiss();
        if (hasUpgrade) {
            activity.getDialogManager().showOkCancel(activity.getString(R.string.upgrade_tip),
                    activity.getString(R.string.dialog_sure),
                    activity.getString(R.string.dialog_cancel), true,
                    new UpgradeConfirmCallback(this));
        } else if (code != CODE_NO_UPGRADE) {
            ToastUtils.showToast(appContext, R.string.upgrade_network_error_tip);
        }
    }

    /**
     * 用户确认升级：下载新版本
     */
    final void startUpgrade() {
        if (downloading) {
            return;
        }
        if (UpdateManager.getInstance().checkUpdate(new UpgradeDownloadListener(this),
                UpdateManager.newTask())) {
            downloading = true;
            ToastUtils.showToast(appContext, R.string.upgrade_start);
        }
    }

    final void onDownloadFinished(boolean success) {
        downloading = false;
        if (success) {
            // Checks the apk once more and opens the system installer; the listener hears only
            // of a failure.
            UpdateManager.getInstance().resumeDownload(new UpgradeInstallListener(this));
        } else {
            ToastUtils.showToast(appContext, R.string.upgrade_network_error_tip);
        }
    }

    final void onInstallFailed() {
        ToastUtils.showToast(appContext, R.string.upgrade_install_failth);
    }
}
