/*
 * Asks the login SDK for a password-reset code for a phone number and region.
 * loadInBackgroundSafety calls fetchResetCode, which turns any LoginException into a CoreException
 * carrying the mapped error, and wraps the returned code in a Result2.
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

public class GetResetCodeLoader extends UIResponseAsyncDataLoader<String> {

    private String phone;
    private String region;

    public GetResetCodeLoader(Context context, String phone, String region) {
        super(context, true);
        this.phone = phone;
        this.region = region;
    }

    private static String fetchResetCode(String phoneNum, String cc) throws CoreException {
        try {
            return LoginSDK.INSTANCE.getResetCode(phoneNum, cc);
        } catch (LoginException e) {
            // The SDK failure is rethrown as a CoreException, the only checked exception
            // loadInBackgroundSafety declares.
            throw new CoreException(LoginErrorMapper.toErrorResult(e, true));
        }
    }

    @Override
    protected LoaderResult<Result2<String>> loadInBackgroundSafety() throws CoreException {
        // Without a phone number the SDK is not called and the loader result holds null instead of
        // a Result2.
        if (phone != null) {
            String resetCode = fetchResetCode(phone, region);
            return new LoaderResult<Result2<String>>(Result2.ofValue(resetCode));
        }
        return new LoaderResult<Result2<String>>(null);
    }

}
