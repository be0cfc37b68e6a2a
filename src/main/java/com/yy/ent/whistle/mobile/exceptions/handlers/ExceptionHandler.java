/*
 * Contract for a handler that reacts to one dispatched AppException, given the context it was
 * raised in.
 */
package com.yy.ent.whistle.mobile.exceptions.handlers;

import android.content.Context;

import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;

public interface ExceptionHandler {

    void handle(Context context, AppException e);
}
