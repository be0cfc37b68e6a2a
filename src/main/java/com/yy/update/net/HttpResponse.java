/*
 * Minimal response view: the body stream plus the declared content length.
 */
package com.yy.update.net;

import java.io.IOException;
import java.io.InputStream;

public interface HttpResponse {
	public InputStream getInputStream() throws IOException;

	public int getContentLength();
}
