/*
 * Empty interface; it declares no callbacks.
 */
package com.yy.ent.whistle.mobile.ui.widget.viewpagerheader;

public abstract interface HeaderCallback
{
}
