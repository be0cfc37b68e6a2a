/*
 * Download task that resumes a partial file. Before each request it reads the temp file's length
 * and, if that is non-zero, asks for only the remaining bytes with a Range header. The retry
 * behaviour of its parent stays in place.
 */
package com.yy.update.net;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;

public final class ResumeHttpTask extends SimpleHttpTask {

	private String tmpFilePath;

	public ResumeHttpTask(String[] urls, String tmpFilePath, HttpCallback listener,
			TaskExecutor tx) {
		super(urls, listener, tx);
		this.tmpFilePath = tmpFilePath;
	}

	@Override
	final void configureConnection(HttpURLConnection connection) throws IOException {
		// The parent call rebinds the retry listener to this instance before the header is added.
		super.configureConnection(connection);

		long bytesExist = new File(tmpFilePath).length();
		// 临时文件已有内容时从断点处续传
		if (bytesExist > 0) {
			connection.addRequestProperty("RANGE",
					String.format("bytes=%d-", bytesExist));
		}
	}

	@Override
	public final String toString() {
		return super.toString() + " mTmpFilePath=" + tmpFilePath;
	}

}
