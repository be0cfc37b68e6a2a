/*
 * Called back by ThumbView's ClickDispatcher. It reports the button's selected state, already
 * flipped by ThumbView.onClick, to the state listener, or does nothing when none is set.
 */
package com.yy.ent.whistle.mobile.ui.widget.thumbView;

import com.yy.android.yymusic.util.ClickListener;

final class ThumbClickAdapter
  implements ClickListener
{
  final ThumbView owner;

  ThumbClickAdapter(ThumbView owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onDispatched()
  {
    if (this.owner.stateListener != null)
    {
      boolean bool = this.owner.thumbButton.isSelected();
      this.owner.stateListener.onSelectedChanged(bool);
    }
  }
}
