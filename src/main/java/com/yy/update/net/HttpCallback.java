/*
 * Receives either a status code with its response, or an error string, from an HTTP task.
 */
package com.yy.update.net;

public interface HttpCallback {

	void onResponse(int resCode, HttpResponse response);

	void onError(String error);

}
