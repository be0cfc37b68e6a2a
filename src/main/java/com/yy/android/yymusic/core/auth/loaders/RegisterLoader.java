/*
 * Registers a new account through the login SDK with phone, password, SMS code and nickname.
 * loadInBackgroundSafety forwards the stored fields to register, which maps any LoginException to
 * a CoreException, and wraps the SDK's boolean outcome in a Result2.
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

public class RegisterLoader extends UIResponseAsyncDataLoader<Boolean> {

    private String phone;
    private String password;
    private String smsCode;
    private String nickname;

    public RegisterLoader(Context context, String phone, String password, String smsCode, String nickname) {
        super(context, true);
        this.phone = phone;
        this.password = password;
        this.smsCode = smsCode;
        this.nickname = nickname;
    }

    private static boolean register(String phone, String password, String smsCode, String nickname) throws CoreException {
        try {
            // A failure the SDK reports by exception skips this return and leaves as a
            // CoreException.
            return LoginSDK.INSTANCE.register(phone, password, smsCode, nickname);
        } catch (LoginException e) {
            throw new CoreException(LoginErrorMapper.toErrorResult(e, true));
        }
    }


    @Override
    protected LoaderResult<Result2<Boolean>> loadInBackgroundSafety() throws CoreException {
        // All four fields must be non-null; if any one is null, for example a missing nickname, no
        // request is made and the loader result holds null rather than a Result2 of false.
        if (phone != null && password != null && smsCode != null && nickname != null) {
            boolean ret = register(phone, password, smsCode, nickname);
            return new LoaderResult<Result2<Boolean>>(Result2.ofValue(ret));
        }
        return new LoaderResult<Result2<Boolean>>(null);
    }


}
