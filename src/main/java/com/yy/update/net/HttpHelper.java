/*
 * Static shortcut to the shared HttpExecutor's single-URL request, which runs on the calling
 * thread.
 */
package com.yy.update.net;

public final class HttpHelper {

	public static void request(String url, HttpCallback callback) {
		HttpExecutor.getInstance().request(url, callback);
	}
	
}
