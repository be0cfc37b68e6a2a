/*
 * Resets an account's password through the login SDK using an SMS verification code.
 * loadInBackgroundSafety passes the stored fields to resetPassword, which turns a LoginException
 * into a CoreException, and wraps the SDK's boolean outcome in a Result2.
 */
package com.yy.android.yymusic.core.auth.loaders;

import android.content.Context;

import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.utils.LoginErrorMapper;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.loginsdk.manager.LoginSDK;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

public class ResetPwdLoader extends UIResponseAsyncDataLoader<Boolean> {

    private String account;
    private String smsCode;
    private String newPassword;

    public ResetPwdLoader(Context context, String account, String smsCode, String newPassword) {
        super(context, true);
        this.account = account;
        this.smsCode = smsCode;
        this.newPassword = newPassword;
    }

    private static boolean resetPassword(String account, String smsCode, String newPassword) throws CoreException {
        try {
            // The SDK takes the new password before the SMS code, so the order here differs from
            // this helper's parameter list.
            return LoginSDK.INSTANCE.resetPassword(account, newPassword, smsCode);
        } catch (LoginException e) {
            throw new CoreException(LoginErrorMapper.toErrorResult(e, true));
        }
    }

    @Override
    protected LoaderResult<Result2<Boolean>> loadInBackgroundSafety() throws CoreException {
        // No field is checked before the call; the values the constructor received go to the SDK
        // as they are.
        boolean isOk = resetPassword(account, smsCode, newPassword);
        return new LoaderResult<Result2<Boolean>>(Result2.ofValue(isOk));
    }

}
