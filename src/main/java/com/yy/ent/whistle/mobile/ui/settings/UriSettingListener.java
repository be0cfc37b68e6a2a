/*
 * Maps the checked radio button to an Env.UriSetting on EnvSettingActivity and then asks the
 * activity to refresh its view. An unknown id leaves mUriSetting unchanged, but updateView still
 * runs.
 */
package com.yy.ent.whistle.mobile.ui.settings;

import android.widget.RadioGroup;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.common.Env;

final class UriSettingListener implements RadioGroup.OnCheckedChangeListener {
    final EnvSettingActivity activity;

    UriSettingListener(final EnvSettingActivity envSettingActivity) {
        this.activity = envSettingActivity;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup group, final int checkedId) {
        switch (checkedId) {
            case R.id.rb_uri_setting_product:
                activity.mUriSetting = Env.UriSetting.PRODUCT;
                break;
            case R.id.rb_uri_setting_test:
                activity.mUriSetting = Env.UriSetting.TEST;
                break;
            case R.id.rb_uri_setting_dev:
                activity.mUriSetting = Env.UriSetting.DEV;
                break;
            default:
                break;
        }
        // Runs for every change, including ids that match no case.
        activity.updateView();
    }
}
