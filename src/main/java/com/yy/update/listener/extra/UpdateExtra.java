/*
 * Wraps one string in a private field; the class gives no accessor for it.
 */
package com.yy.update.listener.extra;

public final class UpdateExtra {

	private String extraInfo;

	public UpdateExtra(String extraInfo) {
		this.extraInfo = extraInfo;
	}

}
