/*
 * Shows the login form and starts the sign-in request. A login click reads both fields; validInput
 * shows a toast and stops if either is empty. Otherwise the timed dialog is shown and loader 0 is
 * restarted with the account and password for LoginLoaderCallback. On each onResume the fragment
 * asks the default cache client for an account stored under this class name plus ACCOUNT, and
 * AccountCacheCallback receives the result. RegisterFragment writes that same key before returning
 * here.
 */
package com.yy.ent.whistle.mobile.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.cache.CacheClientFactory;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.widget.EasyClearEditText;
import com.yy.ent.whistle.mobile.ui.widget.dialog.TimedDialog;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

public class LoginFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Argument key for a prefilled account; the same string is also appended to the class name to
     * form the cache key.
     */
    public static final String ACCOUNT_KEY = "ACCOUNT";
    private static final String BUNDLE_KEY_ACC = "account";
    private static final String BUNDLE_KEY_PWD = "password";

    /** 点击登陆按钮 */
    private View loginBtn;
    /** 点击找回密码 */
    private View findPwd;

    /**
     * Package-private, so classes in this package that hold the fragment can read and set these
     * fields.
     */
    EasyClearEditText accountText;
    EasyClearEditText passwordText;

    private LoginLoaderCallback authorityCallback;

    /**
     * Created in initView with a 20000L time value and shown before each login request.
     */
    TimedDialog progressDialog;

    /** 执行登陆 */
    private void loginAction(String account, String password) {
        // 检查入参
        if (validInput(account, password)) {
            progressDialog.show();
            // 请求授权
            Bundle loaderParam = new Bundle(2);
            loaderParam.putString(BUNDLE_KEY_ACC, account);
            loaderParam.putString(BUNDLE_KEY_PWD, password);

            // Loader id 0 is used for every attempt, so each tap re-runs the same loader with the
            // new account and password.
            restartLoader(true, 0, loaderParam, authorityCallback);
        }
    }

    /** 检查 用户输入 */
    private boolean validInput(String account, String password) {
        // The account is checked first, so when both fields are empty only the account toast
        // appears.
        if (StringUtils.isEmpty(account)) {
            Toast.makeText(getActivity(), "请输入账号", Toast.LENGTH_LONG).show();
            return false;
        }
        if (StringUtils.isEmpty(password)) {
            Toast.makeText(getActivity(), "请输入密码", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }


    @Override
    protected void findViews(View rootView) {
        loginBtn = rootView.findViewById(R.id.login_btn);
        findPwd = rootView.findViewById(R.id.find_pwd_text);

        accountText = (EasyClearEditText) rootView.findViewById(R.id.account_text);
        passwordText = (EasyClearEditText) rootView.findViewById(R.id.password_text);

        loginBtn.setOnClickListener(this);
        findPwd.setOnClickListener(this);
    }

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initParams() {
        // Arguments come from LoginActivity's intent extras; a null bundle or a missing account
        // leaves the field untouched.
        if (getArguments() != null) {
            final String account = getArguments().getString(ACCOUNT_KEY);
            if (account != null) {
                accountText.setText(account);
            }
        }
        authorityCallback = new LoginLoaderCallback(this, getActivity());
    }

    @Override
    protected void initView() {
        super.initView();
        progressDialog =
                new TimedDialog(getActivity(), getString(R.string.login_loading), 20000L);
        accountText.setSmartIconClickListener(EasyClearEditText.defaultClickListener());
        passwordText.setSmartIconClickListener(EasyClearEditText.defaultClickListener());
    }

    @Override
    public boolean isShowBottomBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn:
                loginAction(accountText.getText().toString(), passwordText.getText().toString());
                break;
            case R.id.find_pwd_text:
                // Passes the current account text to the find-password navigation.
                AppNavigator.openFindPassword((BaseActivity) getActivity(), accountText.getText().toString());
                break;
            case R.id.register_btn:
                AppNavigator.awaitLoginThenRegister((BaseActivity) getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        EarDongActionBar eda = new EarDongActionBar(getActivity());
        eda.setTitleAndRightRes(R.string.login_btn_text, R.string.register);
        eda.setListener(new LoginBackListener(this));
        return eda;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 获取缓存中的Account
        CacheClientFactory.getDefaultClient().get(LoginFragment.class.getName().concat(ACCOUNT_KEY),
                new AccountCacheCallback(this));
    }
}
