/*
 * Performs one HTTP request per run. It opens a connection with 3-second connect and read timeouts
 * and lets the subclass adjust it in configureConnection. It then hands the status code and a live
 * response to the listener, or the exception text to onError. The connection is disconnected in
 * finally, after the listener has returned, and cloneTask gives the retry logic a shallow copy of
 * the task.
 */
package com.yy.update.net;

import com.yy.appupdate.log.AppLog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

abstract class BaseHttpTask implements Cloneable, Runnable {

	String url;
	private HttpCallback listener;

	final void setListener(HttpCallback listener) {
		this.listener = listener;
	}

	public BaseHttpTask(String url) {
		this.url = url;
		this.listener = null;
	}

	abstract void configureConnection(HttpURLConnection connection)
			throws IOException;

	protected final BaseHttpTask cloneTask() {
		try {
			return (BaseHttpTask) super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		return cloneTask();
	}

	@Override
	public void run() {
		HttpURLConnection httpConn = null;
		try {
			URL u = new URL(url);
			httpConn = (HttpURLConnection) u.openConnection();
			httpConn.setConnectTimeout(3 * 1000);
			httpConn.setReadTimeout(3 * 1000);

			// 设置close，禁用http keep-alive特性
			if (android.os.Build.VERSION.SDK_INT > 13) {
				httpConn.setRequestProperty("Connection", "close");
			}

			configureConnection(httpConn);

			// getResponseCode is the call that actually sends the request, so with no listener
			// nothing goes out.
			if (listener != null) {
				int responseCode = httpConn.getResponseCode();
				listener.onResponse(responseCode, new HttpConnectionResponse(
						httpConn));
			}
		} catch (IOException e) {
			// Only IOException, which includes a malformed URL, is caught here; runtime exceptions
			// from configureConnection or the listener propagate to the caller.
			AppLog.error("Connected Error! Exceptioin:" + e.toString());
			if (listener != null) {
				listener.onError(e.toString());
			}
		} finally {
			if (httpConn != null) {
				httpConn.disconnect();
			}
		}
	}

	@Override
	public String toString() {
		return "url=" + url;
	}

}
