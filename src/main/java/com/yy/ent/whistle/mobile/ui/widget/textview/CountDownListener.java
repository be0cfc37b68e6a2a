/*
 * Empty interface; CountDownTextView only stores an instance of it.
 */
package com.yy.ent.whistle.mobile.ui.widget.textview;

public abstract interface CountDownListener
{
}
