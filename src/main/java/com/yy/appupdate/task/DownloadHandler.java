/*
 * Streams the APK response into a temporary file, appending when the server answers 206. It
 * reports progress through ProgressTask, honours owner.cancelled between reads, and sets
 * owner.downloadDone once the stream ends. Only then does it rename the temp file to the final APK
 * path. On a bad code, an exception or onError, it posts a failed result (code 3) and reports
 * status 203.
 */
package com.yy.appupdate.task;

import com.yy.appupdate.log.AppLog;
import com.yy.update.net.HttpCallback;
import com.yy.update.net.HttpResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

final class DownloadHandler implements HttpCallback {

	final UpdateTask owner;

	private File tmpFile;

	public DownloadHandler(UpdateTask task, File tmpFile) {
		owner = task;
		this.tmpFile = tmpFile;
	}

	@Override
	public final void onResponse(int resCode, HttpResponse holder) {
		// 200 means a full body and 206 means a partial body for a resumed range; every other code
		// fails.
		if (resCode != HttpURLConnection.HTTP_OK && resCode != HttpURLConnection.HTTP_PARTIAL) {
			AppLog.error("[Download Apk] resCode Error, resCode:%d", resCode);
			owner.notifyResult(false, 3);
			owner.reportStatus(0, 203);
			return;
		}
		int totalContent = holder.getContentLength();
		OutputStream os = null;
		String updateFilePath = "";
		String tmpFilePath = "";
		try {

			owner.ensureDirectory();

			updateFilePath = owner.getApkPath();
			//临时文件路径，交换文件名称时使用
			tmpFilePath = tmpFile.getPath();

			// Opening the file first matters: with 200 the file is truncated here, so the length
			// read next is 0; with 206 it keeps the earlier bytes.
			os = new FileOutputStream(tmpFile, resCode == HttpURLConnection.HTTP_PARTIAL /* append */);
			long totalWrite = tmpFile.length();
			// Progress counts the bytes already on disk. E.g. a 1000-byte temp file with a 206 of
			// length 500 gives total 1500, and written starts at 1000.
			totalContent += totalWrite;
			final byte buffer[] = new byte[4096];
			InputStream is = holder.getInputStream();
			while (true) {
				int readBytes = is.read(buffer);
				if (readBytes == -1) {
					break;
				}
				// Returning here still closes the stream in finally but skips the rename, so the
				// partial temp file stays on disk for a later resume.
				if (owner.cancelled) {
					AppLog.info("[Download Apk]Task Cancel! totalWrite=%d, tmpFilePath=%s, tmpFileSize=%d", totalWrite, tmpFile.getPath(), tmpFile.length());
					return;
				}
				totalWrite += readBytes;
				os.write(buffer, 0, readBytes);

				// No progress is posted when the total is not positive, e.g. an unknown length
				// with an empty temp file.
				if (totalContent > 0) {
					owner.execute(new ProgressTask(this, totalContent, totalWrite));
				}

			}
			owner.downloadDone = true;
		} catch (Exception e) {
			// updateFilePath can still be "" here if ensureDirectory or getApkPath threw.
			AppLog.error("[Download Apk] download error, updateFilePath=%s, tmpFilePath=%s, excpetion:%s", updateFilePath,  tmpFile.getPath(), e.toString());
			owner.notifyResult(false, 3);
			owner.reportStatus(0, 203);
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
				}
			}
		}

		// The rename turns the finished ".tmp" file into the APK path that UpdateTask checks next;
		// a failed rename is only logged.
		if (owner.downloadDone) {
			File oldFile = new File(tmpFilePath);
			File newFile = new File(updateFilePath);
			boolean rename = oldFile.renameTo(newFile);
			if (!rename) {
				AppLog.error("[Download Apk] rename file error, oldName=%s, newName=%s", tmpFilePath, updateFilePath);
			}
		}
	}

	@Override
	public final void onError(String message) {
		AppLog.error("[Download Apk] download error, message:%s", message);
		owner.notifyResult(false, 3);
		owner.reportStatus(0, 203);
	}
}
