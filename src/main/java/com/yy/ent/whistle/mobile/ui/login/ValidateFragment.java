/*
 * Code-entry step of registration. It inflates its layout, titles the support action bar for code
 * entry with an up arrow, and wires next to open the password step through AppNavigator. The steps
 * chain from this screen to set password and then set nickname, whose next pops back.
 */
package com.yy.ent.whistle.mobile.ui.login;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

public class ValidateFragment extends BaseFragment implements View.OnClickListener {

	private View nextBtn;

	@Override
	protected void findViews(View rootView) {
		nextBtn = rootView.findViewById(R.id.next);
		nextBtn.setOnClickListener(this);
	}

	@Override
	public boolean isShowBottomBar() {
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.next:
			// Any click on next advances; this class reads no entered code before moving on.
			AppNavigator.openSetPassword((BaseActivity) getActivity());
			break;

		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(
				R.layout.fragment_validate, container, false);
		setupActionBar();
		findViews(root);
		return root;
	}

	protected void setupActionBar() {
		setHasOptionsMenu(true);
		// The cast requires an ActionBarActivity host, or it throws ClassCastException.
		ActionBarActivity activity = (ActionBarActivity) getActivity();
		ActionBar actionBar = activity.getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		// This screen uses its own title, while the two later steps both read "注册".
		actionBar.setTitle("填写验证码");
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowCustomEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
	}

}
