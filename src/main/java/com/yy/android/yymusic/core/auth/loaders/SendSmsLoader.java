/*
 * Requests an SMS verification code for a phone number through the login SDK, either for
 * registration or for password recovery. The constructor chosen sets forFindPwd, sendSmsCode reads
 * it to pick the SDK call, and loadInBackgroundSafety wraps the boolean outcome in a Result2.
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

public class SendSmsLoader extends UIResponseAsyncDataLoader<Boolean> {

    private String phone;
    /**
     * False unless the three-argument constructor was used; it decides which kind of SMS the SDK
     * is asked to send.
     */
    private boolean forFindPwd;

    public SendSmsLoader(Context context, String phone) {
        super(context, true);
        this.phone = phone;
    }

    public SendSmsLoader(Context context, String phone, byte finalPwd) {
        this(context, phone);
        this.forFindPwd = true;
    }

    private boolean sendSmsCode(String phone) throws CoreException {
        try {
            if (forFindPwd) {
                return LoginSDK.INSTANCE.sendSmsCodeForFindPwd(phone);
            } else {
                return LoginSDK.INSTANCE.sendSmsCodeForRegister(phone);
            }

        } catch (LoginException e) {
            throw new CoreException(LoginErrorMapper.toErrorResult(e, true));
        }
    }


    @Override
    protected LoaderResult<Result2<Boolean>> loadInBackgroundSafety() throws CoreException {
        // A null phone skips the request and yields a loader result holding null.
        if (phone != null) {
            boolean ret = sendSmsCode(phone);
            return new LoaderResult<Result2<Boolean>>(Result2.ofValue(ret));
        }
        return new LoaderResult<Result2<Boolean>>(null);
    }

}
