/*
 * Callback that receives the group whose row was tapped.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import com.yy.android.yymusic.core.musicgroup.group.model.UiGroupVo;

public interface OnItemClickListener {
    void onItemClick(UiGroupVo vo);
}
