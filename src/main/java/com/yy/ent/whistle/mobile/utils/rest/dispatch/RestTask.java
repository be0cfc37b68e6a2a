/*
 * A result callback that also gives its tag, URL and ApiMathCode.
 */
package com.yy.ent.whistle.mobile.utils.rest.dispatch;

import com.yy.ent.whistle.mobile.utils.rest.ApiMathCode;

public interface RestTask<T>
        extends ResultCallback<T> {
    public String getTag();

    public String getUrl();

    public ApiMathCode getCode();
}
