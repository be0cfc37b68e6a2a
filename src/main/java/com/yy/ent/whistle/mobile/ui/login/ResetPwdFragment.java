/*
 * Lets the user set a new password after recovery. Setup reads the reset code and phone number
 * from the arguments, builds the loader callback and one watcher shared by both password fields,
 * and wires the views. Each edit re-runs checkReset, which enables submit only when both fields
 * have text. Submit checks length and equality, then restarts the reset loader; resetSuccess later
 * posts NavToLoginRunnable, and navToLogin caches the account for the login form and pops back.
 */
package com.yy.ent.whistle.mobile.ui.login;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.cache.CacheClientFactory;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.widget.EasyClearEditText;
import com.yy.ent.whistle.mobile.utils.ToastUtils;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

/**
 * 重设密码
 * 
 */
public class ResetPwdFragment extends BaseFragment implements
		View.OnClickListener {
	public static final int LOADER_ID_RESET_PWD = 0;
	/**
	 * These are the argument keys initParams reads; callers must put the reset code and phone
	 * number under exactly these names.
	 */
	public static final String RESET_CODE = "resetCode";
	public static final String PHONE_NUM = "targetPhoneNum";

	private ProgressBar progressBar;
	private ResetPwdLoaderCallback resetPwdLoaderCallback;
	private EasyClearEditText confirmText;

	private EasyClearEditText pwdText;
	private TextView phoneText;
	private View submitBtn;
	private String resetCode;
	String phoneNum;
	private ResetPwdTextWatcher pwdTextWatcher;
	/**
	 * Caps typed length at 20 characters. initView applies it to the password field only.
	 */
	private InputFilter[] pwdFilters = new InputFilter[] { new InputFilter.LengthFilter(
			20) };

	/**
	 * Only emptiness is tested here; the minimum length and the match between fields are checked
	 * later in submit.
	 */
	final void checkReset() {
		boolean enable = !CollectionUtils.isEmpty(pwdText.getText().toString())
				&& !CollectionUtils.isEmpty(confirmText.getText().toString());
		submitBtn.setEnabled(enable);

	}

	/**
	 * 直接返回登录界面
	 * 
	 * @param account
	 */
	final void navToLogin(String account) {
		// AccountCacheCallback reads this cache key on the login form. Outside LoginActivity
		// nothing is cached or popped, and only a log line is written.
		if (getBaseActivity() instanceof LoginActivity) {
			CacheClientFactory.getDefaultClient().put(
					LoginFragment.class.getName() + "ACCOUNT",
					account);
			// The first pop is queued and the immediate one executes pending work first, so
			// together they remove two back stack entries.
			getFragmentManager().popBackStack();
			getFragmentManager().popBackStackImmediate();
		} else {
			Logger2.info("reset pwd", "reset pwd fragment no in login activity!!!");
		}
	}

	final void resetSuccess() {
		// Posting through the progress bar puts the navigation on the UI thread's queue instead of
		// running it inside the caller.
		progressBar.post(new NavToLoginRunnable(this));
	}

	final void hideProgress() {
		progressBar.setVisibility(View.GONE);
	}

	final void showProgress() {
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	protected void findViews(View rootView) {
		submitBtn = rootView.findViewById(R.id.submit_btn);
		submitBtn.setOnClickListener(this);

		pwdText = (EasyClearEditText) rootView.findViewById(R.id.password_text);
		confirmText = (EasyClearEditText) rootView
				.findViewById(R.id.confirm_text);
		phoneText = (TextView) rootView.findViewById(R.id.phone_text);
		progressBar = (ProgressBar) rootView.findViewById(R.id.progressbar);
	}

	@Override
	protected int getFragmentResource() {
		return R.layout.fragment_reset_new_pwd;
	}

	@Override
	protected void initParams() {
		super.initParams();
		// Without arguments both values stay null and the phone label shows empty text.
		if (getArguments() != null) {
			resetCode = getArguments().getString(RESET_CODE);
			phoneNum = getArguments().getString(PHONE_NUM);
		}

		resetPwdLoaderCallback = new ResetPwdLoaderCallback(this, getActivity());
		pwdTextWatcher = new ResetPwdTextWatcher(this);
	}

	@Override
	protected void initView() {
		super.initView();
		pwdText.setSmartIconClickListener(EasyClearEditText
				.defaultClickListener());
		confirmText.setSmartIconClickListener(EasyClearEditText
				.defaultClickListener());
		pwdText.addTextChangedListener(pwdTextWatcher);
		confirmText.addTextChangedListener(pwdTextWatcher);
		phoneText.setText(phoneNum);
		pwdText.setFilters(pwdFilters);
		// Runs once after the listeners are attached, so the button starts disabled while both
		// fields are empty.
		checkReset();
	}

	@Override
	public boolean isShowBottomBar() {
		return false;
	}

	@Override
	public void onClick(View v) {
		submit();
	}

	/**
	 * 密码和确认密码必须相同,密码不能小于6
	 * 
	 */
	private void submit() {
		// A 5-character password is rejected here before the two fields are compared; 6 or more
		// characters with a matching confirmation go on to the loader.
		if (pwdText.getText().length() < 6) {
			ToastUtils.showToast(getActivity(), R.string.pwd_warn);
		} else if (pwdText.getText().toString()
				.equals(confirmText.getText().toString())) {
			// The capacity of 3 matches the three entries put below.
			Bundle bundle = new Bundle(3);
			bundle.putString("phoneNum", phoneNum);
			bundle.putString("password", pwdText.getText().toString());
			bundle.putString("resetCode", resetCode);
			restartLoader(true, LOADER_ID_RESET_PWD, bundle, resetPwdLoaderCallback);
		} else {
			ToastUtils
					.showToast(getActivity(), R.string.repeat_pwd_no_same);
		}
	}

	@Override
	protected EarDongActionBar onCreateCustomActionBar() {
		EarDongActionBar actionBar = new EarDongActionBar(getActivity());
		actionBar.setTitleRes(R.string.reset_pwd);
		actionBar.setListener(new ResetPwdFinishListener(this));
		return actionBar;
	}

}
