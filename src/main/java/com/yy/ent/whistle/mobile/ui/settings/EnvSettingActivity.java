/*
 * Settings screen that picks which URI setting (dev, product or test) Env uses. initView loads the
 * current setting into mUriSetting and checks the matching radio button, with the group's listener
 * registered first. Every onPause writes whatever mUriSetting then holds back to Env, so the
 * choice is applied when the screen leaves the foreground.
 */
package com.yy.ent.whistle.mobile.ui.settings;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.common.Env;
import com.yy.ent.whistle.mobile.common.Env.UriSetting;
import com.yy.ent.whistle.mobile.ui.BaseActivity;

public class EnvSettingActivity extends BaseActivity {
	/**
	 * Loaded from Env in initView; its value at each pause is what applySetting stores.
	 */
	UriSetting mUriSetting;

	private RadioGroup mUriSettingRg;

	private RadioGroup.OnCheckedChangeListener mRadioButtonOnCheckListener = new UriSettingListener(
			this);

	private void applySetting() {
		Env.getInstance().setUriSetting(mUriSetting);
	}

	private void initView() {
		mUriSettingRg = (RadioGroup) findViewById(R.id.rg_uri_setting);
		// Registered before the setChecked calls below, so checking the initial button also
		// reaches the listener.
		mUriSettingRg.setOnCheckedChangeListener(mRadioButtonOnCheckListener);

		RadioButton rbUriDev = (RadioButton) findViewById(R.id.rb_uri_setting_dev);
		RadioButton rbUriPro = (RadioButton) findViewById(R.id.rb_uri_setting_product);
		RadioButton rbUriTest = (RadioButton) findViewById(R.id.rb_uri_setting_test);
		mUriSetting = Env.getInstance().getUriSetting();

		// If Env reports none of the three values, no button is checked.
		if (mUriSetting == UriSetting.DEV) {
			rbUriDev.setChecked(true);
		} else if (mUriSetting == UriSetting.PRODUCT) {
			rbUriPro.setChecked(true);
		} else if (mUriSetting == UriSetting.TEST) {
			rbUriTest.setChecked(true);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView, whose findViewById calls depend on it.
		setContentView(R.layout.activity_env_setting);
		configStatusBar();
		initView();

	}

	@Override
	protected void onPause() {
		super.onPause();
		applySetting();
	}

	void updateView() {
	}

}
