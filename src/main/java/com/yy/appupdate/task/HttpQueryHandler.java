/*
 * Handles the update-query HTTP answer for HttpQueryTask. It reads the body and asks the task to
 * parse it, then notifies 200 when an update is found. Network failures and non-200 codes notify
 * 204 and send a failure report; a read exception notifies 204 only.
 */
package com.yy.appupdate.task;

import com.yy.appupdate.log.AppLog;
import com.yy.update.net.HttpCallback;
import com.yy.update.net.HttpResponse;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

final class HttpQueryHandler implements HttpCallback {

	final HttpQueryTask owner;

	HttpQueryHandler(HttpQueryTask task) {
		this.owner = task;
	}

	@Override
	public final void onResponse(int resCode, HttpResponse holder) {
		if (resCode != HttpURLConnection.HTTP_OK) {
			AppLog.error("[Http Update Query] resCode Error! resCode:%d", resCode);
			owner.notifyResult(204, false);
			reportFailure();
			return;
		}

		try {
			InputStream is = holder.getInputStream();
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			StringBuilder strBuffer = new StringBuilder();
			String line;
			// Lines are joined without separators, so the JSON is parsed as one string.
			while ((line = reader.readLine()) != null) {
				strBuffer.append(line);
			}
			boolean canUpdate = owner.parseResponse(strBuffer.toString());
			// When parseResponse returns false it has already notified 101 itself, so nothing more
			// is sent here.
			if (canUpdate) {
				owner.notifyResult(200, true);
			}
		} catch (Exception e) {
			AppLog.error("[Http Update Query] HttpConnet Failed, Exception:%s", e.toString());
			owner.notifyResult(204, false);
		}
	}

	@Override
	public final void onError(String message) {
		AppLog.error("[Http Update Query] HttpConnet Failed, message:%s", message);
		owner.notifyResult(204, false);
		reportFailure();
	}


	private void reportFailure() {
		// The report is built from the context and the update config, with the values 0 and 100
		// passed to the setters as they stand.
		new ReportBuilder().setContext(owner.taskParams.context).setPlatform(0)
				.setOsVersion(100)
				.fromUpdateConfig(owner.taskParams.config).build().start();
	}
}
