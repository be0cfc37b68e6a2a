/*
 * Callback contract reporting a database operation's outcome as a boolean status.
 */
package com.yy.android.yymusic.core.mine.song;

import com.yy.android.yymusic.core.CoreClient;

public interface MineSongExcClient extends CoreClient {

	static final String EXC_RESULT = "onExcDbResult";

	public void onExcDbResult(boolean status);

}
