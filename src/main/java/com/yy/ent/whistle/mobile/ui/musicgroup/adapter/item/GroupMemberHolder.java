/*
 * Looks up the avatar ImageView once, when the holder is built, so GroupMemberAdapter can load
 * images straight into it.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import android.view.View;
import android.widget.ImageView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class GroupMemberHolder extends ListViewHolderBase {

    ImageView avatarView;

    public GroupMemberHolder(View parent) {
        super(parent);

        avatarView = (ImageView) parent.findViewById(R.id.avatar);
    }

}
