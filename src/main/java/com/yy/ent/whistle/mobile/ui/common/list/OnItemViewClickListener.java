/*
 * Callback for a click on a view inside a list item.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.view.View;

public interface OnItemViewClickListener {
    void onItemViewClick(View view);
}
