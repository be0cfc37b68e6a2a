/*
 * A GridView that can wrap its adapter in a HeaderAdapter built from a list of HeaderItems, and
 * that keeps the adapter's column count in step with the grid. setAdapter wraps only when the list
 * has entries, and onMeasure then passes the measured column count to any HeaderAdapter. Each
 * constructor turns child clipping off, and the public setter is made to do nothing, so clipping
 * stays off.
 */
package com.yy.ent.whistle.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;

public class HeaderGridView extends GridView
{
  public HeaderGridView(Context context)
  {
    super(context);
    super.setClipChildren(false);
  }

  public HeaderGridView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    super.setClipChildren(false);
  }

  public HeaderGridView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    super.setClipChildren(false);
  }

  private ArrayList<HeaderItem> headerViews = new ArrayList();

  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // The column count is only settled after measuring, so it is handed to the adapter after
    // super.onMeasure on every pass.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    ListAdapter adapter = getAdapter();
    if ((adapter != null) && ((adapter instanceof HeaderAdapter)))
    {
      int numColumns = getNumColumns();
      HeaderAdapter headerAdapter = (HeaderAdapter)adapter;
      headerAdapter.setNumColumns(numColumns);
    }
  }

  public void setAdapter(ListAdapter adapter)
  {
    if (headerViews.size() > 0)
    {
      HeaderAdapter headerAdapter = new HeaderAdapter(headerViews, adapter);
      int i = getNumColumns();
      // Before the first measure the count may not be final; a value above one is passed now, and
      // onMeasure corrects it later.
      if (i > 1) {
        headerAdapter.setNumColumns(i);
      }
      super.setAdapter(headerAdapter);
    } else {
      super.setAdapter(adapter);
    }
  }
  
  /**
   * A no-op, so that nothing can turn clipping back on after the constructors have turned it off.
   */
  @Override
  public void setClipChildren(boolean clip) {
  }
}
