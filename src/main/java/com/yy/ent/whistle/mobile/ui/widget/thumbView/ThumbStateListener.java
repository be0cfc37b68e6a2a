/*
 * ThumbView asks canToggle before each toggle, and onSelectedChanged is told the result.
 */
package com.yy.ent.whistle.mobile.ui.widget.thumbView;

public abstract interface ThumbStateListener
{
  public abstract boolean canToggle();

  public abstract void onSelectedChanged(boolean selected);
}
