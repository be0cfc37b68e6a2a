/*
 * Decides which build environment and which set of server hosts the app uses. The build
 * environment comes from the current_env string resource, and outside production builds the host
 * set can be chosen at run time and is kept as an enum ordinal in ConfigStore under
 * PREF_URI_SETTING. setUriSetting and applyUriSetting both hand the chosen setting to
 * EnvConfigurator, which pushes hosts into the API, login and comment SDKs. Production builds
 * always use the PRODUCT hosts and ignore any stored choice.
 */
package com.yy.ent.whistle.mobile.common;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.config.BasicConfig;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.android.yymusic.util.prefs.ConfigStore;

public final class Env {
    /**
     * Eagerly created singleton; every other member is static, so the instance carries no state of
     * its own.
     */
    private static final Env instance = new Env();

    private Env() {
    }

    public static Env getInstance() {
        return instance;
    }

    /**
     * Called once at start, before applyUriSetting. Logs which build environment
     * (R.string.current_env) and which URI setting this process runs with.
     */
    public static void init() {
        Logger2.info(Env.class, "build env %s, uri setting %s", getBuildEnv(), getUriSetting());
    }

    public static void setUriSetting(UriSetting uriSetting) {
        // 只有在非生产环境下， 才容许去设置uri相关环境
        if (uriSetting != null && !isProduct()) {
            // The setting is stored as its ordinal, so saved values depend on the declaration
            // order of UriSetting, and reordering its constants changes what a stored index means.
            ConfigStore.getInstance(BasicConfig.INSTANCE.getAppContext())
                    .putInt("PREF_URI_SETTING", uriSetting.ordinal());
            EnvConfigurator.apply(uriSetting, BasicConfig.INSTANCE.getAppContext());
        }
    }

    public static void applyUriSetting() {
        // isProduct is fixed by the build's resource, so a value stored by setUriSetting never
        // takes effect in a production build.
        if (!isProduct()) {
            EnvConfigurator.apply(getUriSetting(), BasicConfig.INSTANCE.getAppContext());
        } else {
            EnvConfigurator.apply(UriSetting.PRODUCT,
                    BasicConfig.INSTANCE.getAppContext());
        }
    }

    /**
     * 获取uri相关环境
     */
    public static UriSetting getUriSetting() {
        UriSetting setting = null;

        if (isProduct()) {
            setting = UriSetting.PRODUCT;
        } else {
            int index = ConfigStore.getInstance(BasicConfig
                    .INSTANCE
                    .getAppContext()).getInt("PREF_URI_SETTING", -1);

            // A missing preference (default -1) or an out-of-range index falls back to the build:
            // current_env "dev" with nothing stored yields DEV, and "test" yields TEST. A stored 2
            // yields TEST, since the ordinals are DEV=0, PRODUCT=1, TEST=2.
            if (index >= 0 && index < UriSetting.values().length) {
                setting = UriSetting.values()[index];
            } else {
                BuildEnv buildEnv = getBuildEnv();
                if (buildEnv == BuildEnv.DEV)
                    setting = UriSetting.DEV;
                else
                    setting = UriSetting.TEST;
            }
        }
        return setting;
    }

    public static boolean isProduct() {
        return getBuildEnv() == BuildEnv.PRODUCT;
    }


    private static BuildEnv getBuildEnv() {
        BuildEnv buildEnv = BuildEnv.PRODUCT;

        String buildEnvStr = BasicConfig.INSTANCE.getAppContext()
                .getString(R.string.current_env);
        // Any string other than the three cases keeps the PRODUCT default, so an unknown resource
        // value behaves as a production build.
        switch (buildEnvStr) {
            case "dev":
                buildEnv = BuildEnv.DEV;
                break;
            case "test":
                buildEnv = BuildEnv.TEST;
                break;
            case "release":
                buildEnv = BuildEnv.PRODUCT;
                break;
        }
        return buildEnv;
    }

    public enum BuildEnv {
        DEV,
        TEST,
        PRODUCT
    }

    public enum UriSetting {

        DEV,

        PRODUCT,

        TEST
    }
}
