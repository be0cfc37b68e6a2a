/*
 * Array row adapter that accepts exactly three slots, as createAdapters produces with 3 columns.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.content.Context;

public class ThreeItemArrayAdapter<T> extends ObjectArrayAdapter<T> {

    public ThreeItemArrayAdapter(Context ctx, Integer type, T[] vos) {
        super(ctx, type, vos);
        // Runs after the super constructor has stored vos; null or any other length throws.
        if (vos == null || vos.length != 3) {
            throw new IllegalArgumentException("The length of vos should be 3");
        }
    }

}
