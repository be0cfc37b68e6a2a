/*
 * Callback that receives a typed result and can also be run as a Runnable.
 */
package com.yy.ent.whistle.mobile.utils.rest.dispatch;

public interface ResultCallback<T> extends Runnable {
    public void onResult(T result);
}
