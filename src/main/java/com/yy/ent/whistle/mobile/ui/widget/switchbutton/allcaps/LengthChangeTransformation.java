/*
 * Adds enableLengthChange, which AllCapsTransformation needs before it alters any text.
 */
package com.yy.ent.whistle.mobile.ui.widget.switchbutton.allcaps;

public abstract interface LengthChangeTransformation extends TextTransformation
{
  public abstract void enableLengthChange();
}
