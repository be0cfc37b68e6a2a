/*
 * Nickname step of registration. It inflates its own layout, sets up the support action bar with a
 * registration title and an up arrow, and wires the next button, which pops the back stack.
 */
package com.yy.ent.whistle.mobile.ui.login;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.BaseFragment;

public class SetNicknameFragment extends BaseFragment implements View.OnClickListener {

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
			// Next just pops one back stack entry; nothing typed on this screen is read or saved
			// by this class.
			getFragmentManager().popBackStack();
			break;

		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(
				R.layout.fragment_nickname, container, false);
		setupActionBar();
		findViews(root);
		return root;
	}

	protected void setupActionBar() {
		setHasOptionsMenu(true);
		// The cast requires the host to be an ActionBarActivity; any other host makes it throw
		// ClassCastException.
		ActionBarActivity activity = (ActionBarActivity) getActivity();
		ActionBar actionBar = activity.getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setTitle("注册");
		// The up arrow is shown while the home icon, logo and custom view are turned off, leaving
		// only the arrow and the title.
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowCustomEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
	}

}
