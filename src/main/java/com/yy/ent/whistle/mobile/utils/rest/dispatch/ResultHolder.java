/*
 * Keeps the last value passed to onResult so that getValue can return it, and holds null until
 * then. The cast to T is unchecked, so a value of the wrong type fails only where getValue's
 * result is used.
 */
package com.yy.ent.whistle.mobile.utils.rest.dispatch;

public abstract class ResultHolder<T extends Payload>
        implements RestTask
{
    private T value;

    @Override
    public final void onResult(Object value)
    {
        this.value = (T) value;
    }

    public final T getValue()
    {
        return this.value;
    }

}
