package com.yy.ent.whistle.mobile.ui.widget.viewpagerheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * When a listener is set, its answers fully replace FrameLayout's intercept and touch handling.
 * The MotionEvent is not passed to it.
 */
public class TouchCallbackLayout extends FrameLayout
{
  private TouchEventListener touchEventListener;

  public TouchCallbackLayout(Context paramContext)
  {
    super(paramContext);
  }

  public TouchCallbackLayout(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  public TouchCallbackLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent paramMotionEvent)
  {
    if (this.touchEventListener != null)
      return this.touchEventListener.onInterceptTouch();
    return super.onInterceptTouchEvent(paramMotionEvent);
  }

  @Override
  public boolean onTouchEvent(MotionEvent paramMotionEvent)
  {
    if (this.touchEventListener != null)
      return this.touchEventListener.onTouch();
    return super.onTouchEvent(paramMotionEvent);
  }

  public void setTouchEventListener(TouchEventListener paramTouchEventListener)
  {
    this.touchEventListener = paramTouchEventListener;
  }
}
