/*
 * Thin HttpResponse view over a live HttpURLConnection. BaseHttpTask.run disconnects that
 * connection once onResponse returns, so the stream has to be read inside the callback.
 */
package com.yy.update.net;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

final class HttpConnectionResponse implements HttpResponse {

	private HttpURLConnection connection;

	public HttpConnectionResponse(HttpURLConnection httpConn) {
		this.connection = httpConn;
	}

	public final InputStream getInputStream() throws IOException {
		return connection.getInputStream();
	}

	/**
	 * HttpURLConnection reports -1 when the server sent no content length.
	 */
	public final int getContentLength() {
		return connection.getContentLength();
	}

}
