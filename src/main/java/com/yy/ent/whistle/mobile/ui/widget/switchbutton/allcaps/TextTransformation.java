/*
 * Maps one CharSequence to another; implemented through LengthChangeTransformation.
 */
package com.yy.ent.whistle.mobile.ui.widget.switchbutton.allcaps;

public abstract interface TextTransformation
{
  public abstract CharSequence transform(CharSequence text);
}
