/*
 * Runnable posted by InstallTask; it calls the listener's onFinish whenever a listener is set,
 * whatever the stored code.
 */
package com.yy.appupdate.task;

final class InstallResultTask implements Runnable {

	final InstallTask owner;

	final int code;

	InstallResultTask(InstallTask owner, int state) {
		this.owner = owner;
		code = state;
	}

	@Override
	public final void run() {
		if (owner.callback != null) {
			owner.callback.onFinish();
		}
	}
}
