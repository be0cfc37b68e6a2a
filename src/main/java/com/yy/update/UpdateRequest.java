/*
 * One download session: keeps the app Context and a fresh UpdateRequestState whose params come
 * from the config.
 */
package com.yy.update;

import android.content.Context;

public final class UpdateRequest extends UpdateSession {

	public UpdateRequest(UpdateConfig config) {
		this.context = config.context;
		this.config = new UpdateRequestState();
		this.config.params = new UpdateParams(config);
	}

	public Context context;

}
