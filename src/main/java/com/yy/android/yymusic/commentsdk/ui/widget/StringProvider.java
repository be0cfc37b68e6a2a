/*
 * Supplies a string each time getValue is called, such as the token provider passed to
 * ThumbLoader.
 */
package com.yy.android.yymusic.commentsdk.ui.widget;

public interface StringProvider {
	public String getValue();
}
