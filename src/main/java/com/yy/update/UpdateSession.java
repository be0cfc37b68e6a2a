/*
 * Base session holding the phase counter and the per-request state object.
 */
package com.yy.update;

public class UpdateSession {
	/** 当前推进阶段，初始为 -1 */
	public volatile int status = -1;

	public UpdateRequestState config;
}
