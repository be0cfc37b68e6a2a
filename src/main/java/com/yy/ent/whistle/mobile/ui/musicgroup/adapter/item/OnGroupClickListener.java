/*
 * Callback for a tapped subject card; it receives the GroupSubjectItem bound to that card.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import com.yy.android.yymusic.core.musicgroup.group.model.GroupSubjectItem;

public abstract interface OnGroupClickListener {
    public abstract void onItemClick(GroupSubjectItem group);
}
