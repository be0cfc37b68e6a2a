/*
 * Reports whether a touch lands on a list that is scrolled to its top. One Rect and one location
 * array are reused across calls, so an instance holds scratch state between calls.
 */
package com.yy.ent.whistle.mobile.ui.widget.viewpagerheader;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

public final class ListTouchChecker
{
  private final Rect bounds = new Rect();
  private final int[] location = new int[2];

  public final boolean isTouchAtListTop(MotionEvent event, AbsListView listView)
  {
    boolean bool = false;
    // With no adapter or an empty adapter, any touch counts as being at the top.
    if ((listView.getAdapter() != null) && (!listView.getAdapter().isEmpty()))
    {
      listView.getLocationOnScreen(this.location);
      int i = this.location[0];
      int j = this.location[1];
      this.bounds.set(i, j, i + listView.getWidth(), j + listView.getHeight());
      int k = (int)event.getRawX();
      int m = (int)event.getRawY();
      // Raw screen coordinates are compared with the list's on-screen bounds; a touch outside the
      // list returns false.
      if (this.bounds.contains(k, m))
      {
        int left = this.bounds.left;
        int top = this.bounds.top;
        AbsListView list = listView;
        // If the first item is visible, the answer depends on the child check below; otherwise the
        // list is scrolled and the result stays false.
        if (list.getCount() == 0)
          bool = true;
        else if (list.getFirstVisiblePosition() == 0)
        {
          // at the top only when the first child is not scrolled above the padding
          View firstChild = list.getChildAt(0);
          bool = (firstChild != null) && (firstChild.getTop() >= list.getPaddingTop());
        }
      }
    }
    else
      bool = true;
    return bool;
  }
}
