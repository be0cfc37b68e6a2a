/*
 * Bridges thumb control events to the owning row item's listener, reporting the new selected state
 * together with that item's comment.
 */
package com.yy.android.yymusic.commentsdk.ui.widget.commentlist;

import com.yy.ent.whistle.mobile.ui.widget.thumbView.ThumbStateListener;

/**
 * comment thumb listener
 */
final class CommentThumbListener implements ThumbStateListener
{
    final CommentRowItem owner;

    CommentThumbListener(CommentRowItem item)
    {
        owner = item;
    }

    @Override
    public void onSelectedChanged(boolean isSelected)
    {
        if (null != owner.listener)
        {
            owner.listener.onThumbToggled(owner.comment, isSelected);
        }
    }

    @Override
    public boolean canToggle()
    {
        // Without a listener toggling is allowed; otherwise the listener's isThumbEnabled decides.
        return null != owner.listener ? owner.listener.isThumbEnabled() : true;
    }
}
