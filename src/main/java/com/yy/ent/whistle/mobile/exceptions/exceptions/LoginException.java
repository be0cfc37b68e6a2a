/*
 * Application exception that carries a CoreError. The error is set in the constructor and getError
 * returns it as given.
 */
package com.yy.ent.whistle.mobile.exceptions.exceptions;

import com.yy.android.yymusic.core.CoreError;

public class LoginException extends AppException {

    private CoreError error;

    public LoginException(CoreError error) {
        this.error = error;
    }

    public CoreError getError() {
        return error;
    }

}
