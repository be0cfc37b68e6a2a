/*
 * A FrameLayout that hands both interception and handling of touch events to one
 * TouchEventListener. The listener is not given the MotionEvent. With no listener set, the layout
 * behaves as a plain FrameLayout.
 */
package com.yy.ent.whistle.mobile.ui.widget.viewpagerheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchCallbackLayout extends FrameLayout
{
  private TouchEventListener touchEventListener;

  public TouchCallbackLayout(Context context)
  {
    super(context);
  }

  public TouchCallbackLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public TouchCallbackLayout(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event)
  {
    // Returning true here sends the rest of the gesture to this layout's onTouchEvent instead of
    // to its children.
    if (this.touchEventListener != null)
      return this.touchEventListener.onInterceptTouch();
    return super.onInterceptTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    // The listener's answer is returned as is: false tells the framework this layout did not
    // consume the event.
    if (this.touchEventListener != null)
      return this.touchEventListener.onTouch();
    return super.onTouchEvent(event);
  }

  public void setTouchEventListener(TouchEventListener touchEventListener)
  {
    this.touchEventListener = touchEventListener;
  }
}
