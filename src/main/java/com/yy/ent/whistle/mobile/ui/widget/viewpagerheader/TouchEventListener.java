/*
 * Touch decisions for TouchCallbackLayout; each result goes straight back to the framework.
 */
package com.yy.ent.whistle.mobile.ui.widget.viewpagerheader;

public abstract interface TouchEventListener
{
  public abstract boolean onInterceptTouch();

  public abstract boolean onTouch();
}
