/*
 * Drives the password-recovery page: the user enters a phone number, requests an SMS code, then
 * submits the number and the code. Text watchers on both fields call checkSubmit. It enables
 * submit only when both fields are non-empty, then calls checkSendSms, which also requires the
 * countdown to have no seconds left. Sending the SMS and submitting each restart a loader with a
 * Bundle of parameters, handled by callbacks that receive this fragment. showProgress,
 * hideProgress, reWaitingForSms and submitSuccess are not called inside this class and are left
 * for those helpers. The countdown is created in initParams, started in initView and cancelled in
 * onDestroy.
 */
package com.yy.ent.whistle.mobile.ui.login;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.loginsdk.manager.LoginSDK;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.widget.EasyClearEditText;
import com.yy.ent.whistle.mobile.utils.ToastUtils;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

/**
 * 找回密码页面
 */
public class FindPwdFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Used both for the phone field's length filter and for its text watcher.
     */
    public static final int PHONE_MAX_LEN = 15;
    public static final int VERIFY_MAX_LEN = 6;

    /**
     * Package-private, unlike submitBtn, so classes in this package that hold the fragment can
     * reach it.
     */
    Button sendSmsBtn;
    private View submitBtn;

    /** loader 的id */
    public static final int LOADER_ID_SMS = 0;
    /**
     * The two ids keep the SMS loader and the submit loader apart.
     */
    public static final int LOADER_ID_GET_CODE = 1;

    /** 手机号 */
    EasyClearEditText phoneText;
    /** 验证码 */
    EasyClearEditText verifyCodeText;

    private ProgressBar progressBar;

    /** 手机号码输入框的监听 */
    private FindPwdTextWatcher phoneTextWatcher;
    /** 验证码输入框的监听 */
    private FindPwdTextWatcher verifyTextWatcher;

    /**
     * These filters cap the phone field at 15 characters and the code field at 6; initView
     * installs them.
     */
    private InputFilter[] phoneFilters = new InputFilter[] { new InputFilter.LengthFilter(PHONE_MAX_LEN) };
    private InputFilter[] verifyFilters = new InputFilter[] { new InputFilter.LengthFilter(VERIFY_MAX_LEN) };

    private FindPwdSmsLoaderCallback smsLoaderCallback;
    private ResetCodeLoaderCallback getResetCodeCallback;

    /**
     * Null until initParams runs; while it is null, checkSendSms only checks that the phone is
     * non-empty.
     */
    private FindPwdSmsCountDownTimer countDown;

    /**
     * Argument key for a phone number to prefill; initView reads it only when arguments are
     * present.
     */
    public static final String PHONE_NUM = "init_phone_num";

    /** 输入框变化的时候 检查是否可以提交 */
    final void checkSubmit() {
        final String phone = phoneText.getText().toString();
        final String verifyCode = verifyCodeText.getText().toString();
        // Example: phone "138" with an empty code gives false, so submit stays disabled until a
        // code is typed.
        final boolean enabled = !CollectionUtils.isEmpty(phone) && !CollectionUtils.isEmpty(verifyCode);
        submitBtn.setEnabled(enabled);

        // Chained here so every watcher callback also refreshes the send button.
        checkSendSms();
    }

    /** 输入框变化的时候 检查是否可以发验证码 */
    final void checkSendSms() {
        final String phone = phoneText.getText().toString();
        boolean enabled = StringUtils.isAllNotEmpty(new CharSequence[] { phone });

        if (countDown != null) {
            // While the countdown still has time left, for example 42 seconds, the send button
            // stays disabled even with a phone number entered.
            enabled = enabled && countDown.getSecondsLeft() <= 0;
        }

        sendSmsBtn.setEnabled(enabled);
    }

    /** 隐藏loading */
    final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /** 重新倒计时 */
    final void reWaitingForSms() {
        // The old timer is stopped before a new one replaces it.
        if (countDown != null)
            countDown.cancel();
        // Restarts at a fixed 60 seconds, unlike initParams, which uses the SDK's remaining wait.
        countDown = new FindPwdSmsCountDownTimer(this, 60L);
        countDown.start();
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

    /** 显示loading */
    final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /** 提交手机号和验证码 */
    private void submit() {
        // The keys phoneNum and smsCode are the parameters handed to the submit loader. The fields
        // are not checked here because checkSubmit enables the button only when both are
        // non-empty.
        final Bundle param = new Bundle(3);
        param.putString("phoneNum", phoneText.getText().toString());
        param.putString("smsCode", verifyCodeText.getText().toString());
        restartLoader(true, LOADER_ID_GET_CODE, param, getResetCodeCallback);
    }

    /** 提交成功后在界面线程处理结果 */
    final void submitSuccess(final String token_phone) {
        // View.post runs FindPwdPhoneRunnable on the UI thread, so this method may be called from
        // a background thread.
        progressBar.post(new FindPwdPhoneRunnable(this, token_phone));
    }

    @Override
    protected void findViews(View rootView) {
        sendSmsBtn = (Button) rootView.findViewById(R.id.send_sms);
        submitBtn = rootView.findViewById(R.id.submit_btn);

        sendSmsBtn.setOnClickListener(this);
        submitBtn.setOnClickListener(this);

        phoneText = (EasyClearEditText) rootView.findViewById(R.id.phone_text);
        verifyCodeText = (EasyClearEditText) rootView.findViewById(R.id.verify_text);

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressbar);
    }

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_find_pwd;
    }

    @Override
    protected void initParams() {
        super.initParams();

        // The first countdown takes the SDK's seconds until the next SMS is allowed, so the send
        // button respects a wait that is already under way.
        countDown = new FindPwdSmsCountDownTimer(this, LoginSDK.INSTANCE.getNextSmsSeconds());

        smsLoaderCallback = new FindPwdSmsLoaderCallback(this, getActivity());
        getResetCodeCallback = new ResetCodeLoaderCallback(this, getActivity());

        // Each watcher is given the same limit as its field's filter.
        phoneTextWatcher = new FindPwdTextWatcher(this, PHONE_MAX_LEN);
        verifyTextWatcher = new FindPwdTextWatcher(this, VERIFY_MAX_LEN);
    }

    @Override
    protected void initView() {
        super.initView();
        phoneText.setSmartIconClickListener(EasyClearEditText.defaultClickListener());
        verifyCodeText.setSmartIconClickListener(EasyClearEditText.defaultClickListener());

        phoneText.addTextChangedListener(phoneTextWatcher);
        verifyCodeText.addTextChangedListener(verifyTextWatcher);

        phoneText.setFilters(phoneFilters);
        verifyCodeText.setFilters(verifyFilters);
        // The prefill comes after setFilters, so a longer passed-in number is cut to 15
        // characters.
        if (getArguments() != null) {
            phoneText.setText(getArguments().getString(PHONE_NUM));
        }

        // Sets both buttons' initial state for an empty or prefilled form before the countdown
        // starts.
        checkSubmit();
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
            case R.id.submit_btn:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        EarDongActionBar earDongActionBar = new EarDongActionBar(getActivity());
        earDongActionBar.setTitleRes(R.string.find_back_pwd);
        earDongActionBar.setListener(new FindPwdFinishListener(this));
        return earDongActionBar;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer once the fragment is destroyed.
        if (countDown != null)
            countDown.cancel();
    }

}
