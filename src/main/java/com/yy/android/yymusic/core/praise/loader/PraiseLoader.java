/*
 * Loads a PraiseResult by handing its stored PraiseArguments to PraiseDispatcher.perform and
 * wrapping the outcome in a Result2 inside a LoaderResult. A LoginException becomes the Result2
 * error instead of a value.
 */
package com.yy.android.yymusic.core.praise.loader;

import android.content.Context;

import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.utils.LoginErrorMapper;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * 赞（包括赞、取消赞、判断赞）操作Loader。
 */
public class PraiseLoader extends UIResponseAsyncDataLoader<PraiseResult> {

    private PraiseArguments arguments;

    public PraiseLoader(Context context, boolean main, PraiseArguments arguments) {
        super(context, main);
        this.arguments = arguments;
    }

    @Override
    protected LoaderResult<Result2<PraiseResult>> loadInBackgroundSafety() throws CoreException {
        // Starting with a null value means that a LoginException leaves the value null and sets
        // only the error.
        Result2<PraiseResult> result = Result2.ofValue(null);

        try {
            PraiseDispatcher.getInstance();
            PraiseResult praiseResult = PraiseDispatcher.perform(arguments);
            result.setValue(praiseResult);
        } catch (LoginException e) {
            // The flag passed to the mapper is true for praise and revoke and false for existence
            // checks.
            result.setError(LoginErrorMapper.toErrorResult(e, arguments.getMethod() != PraiseArguments.METHOD_EXIST));
        }

        return new LoaderResult<Result2<PraiseResult>>(result);
    }
}
