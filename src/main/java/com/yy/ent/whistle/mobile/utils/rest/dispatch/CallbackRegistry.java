/*
 * Base for classes that keep result callbacks keyed by the ordinal of an ApiMathCode; subclasses
 * register them and read the protected map.
 */
package com.yy.ent.whistle.mobile.utils.rest.dispatch;

import com.yy.ent.whistle.mobile.utils.rest.ApiMathCode;

import java.util.HashMap;
import java.util.Map;

public abstract class CallbackRegistry
{
    protected Map<Integer, ResultCallback> callbacks = new HashMap<Integer, ResultCallback>();

    protected final void registerCallback(ApiMathCode code, ResultCallback callback)
    {
        if (code==null || callback == null)
            return;
        // A second registration for the same code replaces the first; a null code or callback is
        // ignored.
        this.callbacks.put(code.ordinal(), callback);
    }

}
