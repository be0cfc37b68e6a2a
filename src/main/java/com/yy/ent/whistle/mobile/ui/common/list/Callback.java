/*
 * A single no-argument action hook that implementers run on demand.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

public interface Callback<T> {
    public void onAction();
}
