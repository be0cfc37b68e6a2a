/*
 * Runs the phone registration form, with fields for phone, SMS code, password and nickname. Text
 * watchers call checkRegister, which enables the register button only when all four fields are
 * non-empty. It then refreshes the send-SMS button, which also waits for the countdown to reach
 * zero. A register click requires a password of at least 6 characters and then restarts the
 * register loader. doActionAfterRegister logs in with the phone and password through the login
 * loader, and doActionAfterLogin posts RegisterNavRunnable to the UI thread. navToLogin caches the
 * account under LoginFragment's key and pops the back stack. The countdown is created in
 * initParams, started in initView and cancelled in onDestroy.
 */
package com.yy.ent.whistle.mobile.ui.login;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.cache.CacheClientFactory;
import com.yy.android.yymusic.loginsdk.manager.LoginSDK;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.widget.EasyClearEditText;
import com.yy.ent.whistle.mobile.utils.ToastUtils;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

/**
 * 注册页
 */
public class RegisterFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Three distinct ids keep the register, SMS and login loaders apart.
     */
    public static final int LOADER_ID_REGISTER = 0;
    public static final int LOADER_ID_SMS = 1;
    public static final int LOADER_ID_LOGIN = 2;

    public static final String BUNDLE_KEY_ACC = "account";
    public static final String BUNDLE_KEY_PWD = "pwd";


    Button sendSmsBtn;
    private View registerBtn;

    /** 手机号 */
    private EasyClearEditText phoneText;
    /** 验证码 */
    EasyClearEditText verifyCodeText;
    /** 密码 */
    private EasyClearEditText passwordText;
    /** 昵称 */
    private EasyClearEditText nickText;

    // 长度限制
    public static final int PHONE_MAX_LEN = 15;
    public static final int VERIFY_MAX_LEN = 6;
    /**
     * NICK_MAX_LEN also sets the password field's filter and watcher limit.
     */
    public static final int NICK_MAX_LEN = 20;

    /** 手机号码输入框的监听 */
    private RegisterTextWatcher phoneTextWatcher;
    /** 验证码输入框的监听 */
    private RegisterTextWatcher verifyTextWatcher;
    /** 密码输入框的监听 */
    private RegisterTextWatcher pwdTextWatcher;
    /** 昵称输入框的监听 */
    private RegisterTextWatcher nickTextWatcher;

    private InputFilter[] phoneFilters = new InputFilter[] { new InputFilter.LengthFilter(PHONE_MAX_LEN) };
    private InputFilter[] verifyFilters = new InputFilter[] { new InputFilter.LengthFilter(VERIFY_MAX_LEN) };
    /**
     * The password filter reuses NICK_MAX_LEN (20); together with the 6-character minimum in
     * register, an accepted password has 6 to 20 characters.
     */
    private InputFilter[] pwdFilters = new InputFilter[] { new InputFilter.LengthFilter(NICK_MAX_LEN) };
    private InputFilter[] nickFilters = new InputFilter[] { new InputFilter.LengthFilter(NICK_MAX_LEN) };

    /** registerLoader的回调 */
    private RegisterAccountLoaderCallback registerLoaderCallback;
    private RegisterSmsLoaderCallback smsLoaderCallback;
    private LoginAfterRegisterLoaderCallback authorityCallback;

    private RegisterSmsCountDownTimer countDown;

    private ProgressBar progressBar;

    /** 跳转到登陆页 */
    final void navToLogin(String account) {
        // The cache write and the pop happen only when the host is LoginActivity; in any other
        // host the method only logs.
        if (getBaseActivity() instanceof LoginActivity) {
            //添加phone到cache
            CacheClientFactory.getDefaultClient().put(LoginFragment.class.getName().concat(LoginFragment.ACCOUNT_KEY), account);
            // Pops synchronously instead of queueing the pop.
            getFragmentManager().popBackStackImmediate();
        } else {
            Logger2.i("login","register fragment no in login activity!!!");
        }
    }

    /**
     * 登陆之后在界面线程处理结果
     * 
     * @param success 是否登陆成功
     * @param account 账号
     */
    final void doActionAfterLogin(final boolean success, final String account) {
        // Posted through registerBtn so RegisterNavRunnable runs on the UI thread even when called
        // from a background thread.
        registerBtn.post(new RegisterNavRunnable(this, success, account));
    }

    /** 输入框变化的时候 检查是否可以注册 */
    final void checkRegister() {
        final String phone = phoneText.getText().toString();
        final String verifyCode = verifyCodeText.getText().toString();
        final String pwd = passwordText.getText().toString();
        final String nick = nickText.getText().toString();
        // Example: phone, code and password filled but nickname empty gives false, so register
        // stays disabled.
        final boolean enabled = !CollectionUtils.isEmpty(phone) && !CollectionUtils.isEmpty(verifyCode)
                && !CollectionUtils.isEmpty(pwd) && !CollectionUtils.isEmpty(nick);
        registerBtn.setEnabled(enabled);

        checkSendSms();
    }

    /** 输入框变化的时候 检查是否可以发验证码 */
    final void checkSendSms() {
        final String phone = phoneText.getText().toString();
        boolean enabled = StringUtils.isAllNotEmpty(new CharSequence[] { phone });

        if (countDown != null) {
            // With no countdown, or one at 0 or below, a non-empty phone is enough to enable the
            // button.
            enabled = enabled && countDown.getRemainingSeconds() <= 0;
        }

        sendSmsBtn.setEnabled(enabled);
    }

    final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /** 重新倒计时 */
    final void reWaitingForSms() {
        if (countDown != null)
            countDown.cancel();
        // Restarts at a fixed 60 seconds, unlike initParams, which uses the SDK's remaining wait.
        countDown = new RegisterSmsCountDownTimer(this, 60L);
        countDown.start();
    }

    /** 注册 */
    private void register() {
        // Example: "abc12" has length 5, so the pwd_warn toast shows and no request starts;
        // "abc123" passes.
        if (passwordText.getText().length() < 6) {
            ToastUtils.showToast(getActivity(), R.string.pwd_warn);
        } else {
            final Bundle param = new Bundle(3);
            // Other fields are not checked here because checkRegister enables the button only when
            // all four are non-empty.
            param.putString("phoneNum", phoneText.getText().toString());
            param.putString("verifyCode", verifyCodeText.getText().toString());
            param.putString("password", passwordText.getText().toString());
            param.putString("nick", nickText.getText().toString());

            restartLoader(true, LOADER_ID_REGISTER, param, registerLoaderCallback);
        }
    }

    /** 发验证码 */
    private void sendSms() {
        final String phone = phoneText.getText().toString();
        if (CollectionUtils.isEmpty(phone)) {
            ToastUtils.showToast(getActivity(), "请输入手机号码");
        } else {
            // When the SDK refuses, the method returns without a request and without a message.
            if (LoginSDK.INSTANCE.canSendSms()) {
                final Bundle param = new Bundle(1);
                param.putString("phoneNum", phoneText.getText().toString());

                restartLoader(true, LOADER_ID_SMS, param, smsLoaderCallback);
            }
        }
    }

    /** 登陆 */
    final void doActionAfterRegister() {
        Bundle loaderParam = new Bundle(2);
        // Phone and password are read from the fields again, so the login uses whatever they hold
        // when this runs.
        loaderParam.putString(BUNDLE_KEY_ACC, phoneText.getText().toString());
        loaderParam.putString(BUNDLE_KEY_PWD, passwordText.getText().toString());

        restartLoader(true, LOADER_ID_LOGIN, loaderParam, authorityCallback);

    }

    final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void findViews(View rootView) {
        sendSmsBtn = (Button) rootView.findViewById(R.id.send_sms);
        registerBtn = rootView.findViewById(R.id.register_btn);

        sendSmsBtn.setOnClickListener(this);
        registerBtn.setOnClickListener(this);

        phoneText = (EasyClearEditText) rootView.findViewById(R.id.phone_text);
        verifyCodeText = (EasyClearEditText) rootView.findViewById(R.id.verify_text);
        passwordText = (EasyClearEditText) rootView.findViewById(R.id.pwd_text);
        nickText = (EasyClearEditText) rootView.findViewById(R.id.nick_text);

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressbar);
    }

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_register;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // The first countdown takes the SDK's seconds until the next SMS is allowed.
        countDown = new RegisterSmsCountDownTimer(this, LoginSDK.INSTANCE.getNextSmsSeconds());

        registerLoaderCallback = new RegisterAccountLoaderCallback(this, getActivity());
        smsLoaderCallback = new RegisterSmsLoaderCallback(this, getActivity());
        authorityCallback = new LoginAfterRegisterLoaderCallback(this, getActivity());

        phoneTextWatcher = new RegisterTextWatcher(this, PHONE_MAX_LEN);
        verifyTextWatcher = new RegisterTextWatcher(this, VERIFY_MAX_LEN);
        // The password watcher is given NICK_MAX_LEN, matching the password filter.
        pwdTextWatcher = new RegisterTextWatcher(this, NICK_MAX_LEN);
        nickTextWatcher = new RegisterTextWatcher(this, NICK_MAX_LEN);
    }

    @Override
    protected void initView() {
        super.initView();
        phoneText.setSmartIconClickListener(EasyClearEditText.defaultClickListener());
        verifyCodeText.setSmartIconClickListener(EasyClearEditText.defaultClickListener());
        passwordText.setSmartIconClickListener(EasyClearEditText.defaultClickListener());
        nickText.setSmartIconClickListener(EasyClearEditText.defaultClickListener());

        phoneText.addTextChangedListener(phoneTextWatcher);
        verifyCodeText.addTextChangedListener(verifyTextWatcher);
        passwordText.addTextChangedListener(pwdTextWatcher);
        nickText.addTextChangedListener(nickTextWatcher);

        phoneText.setFilters(phoneFilters);
        verifyCodeText.setFilters(verifyFilters);
        passwordText.setFilters(pwdFilters);
        nickText.setFilters(nickFilters);

        // checkRegister on the next line recomputes this from the phone and the countdown, so this
        // value is replaced at once.
        sendSmsBtn.setEnabled(LoginSDK.INSTANCE.canSendSms());
        checkRegister();

        // Started after the buttons are set up; checkRegister saw the timer before it began
        // ticking.
        countDown.start();
    }

    @Override
    public boolean isShowBottomBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_sms:
                sendSms();
                break;
            case R.id.register_btn:
                register();
                break;
            default:
                break;
        }
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        EarDongActionBar eda = new EarDongActionBar(getActivity());
        eda.setTitleRes(R.string.register);
        eda.setListener(new RegisterFinishListener(this));
        return eda;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer once the fragment is destroyed.
        if (countDown != null)
            countDown.cancel();
    }
}
