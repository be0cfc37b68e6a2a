/*
 * Runnable that carries a config result code and message from ConfigHandler, for the owner's
 * execute to run later; it reads the listener of the UpdateTask behind the handler.
 */
package com.yy.appupdate.task;

import com.yy.update.listener.ProgressListener;

final class ConfigResultTask implements Runnable {

	final ConfigHandler owner;

	final int code;

	final String message;

	ConfigResultTask(ConfigHandler handler, int errorCode, String errorMsg) {
		this.owner = handler;
		this.code = errorCode;
		this.message = errorMsg;
	}

	@Override
	public final void run() {
		if (owner.owner.callback != null) {
			ProgressListener listener = owner.owner.callback;
		}
	}
}
