/*
 * Single no-argument callback that fires when an item's action is triggered.
 */
package com.yy.ent.whistle.mobile.ui.singers.adapter;

public abstract interface ItemActionListener
{
  public abstract void onAction();
}
