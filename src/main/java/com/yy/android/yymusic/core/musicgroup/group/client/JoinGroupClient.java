/*
 * Callback interface for group-join events; the constant spells its method's name exactly.
 */
package com.yy.android.yymusic.core.musicgroup.group.client;

import com.yy.android.yymusic.core.CoreClient;

public interface JoinGroupClient extends CoreClient {

	static final String METHOD_ON_GROUP_JOINED = "onGroupJoined";

	void onGroupJoined();

}
