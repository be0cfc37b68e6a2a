/*
 * Handles the HTTP answer for the update config. It parses an XML body whose root carries a
 * "version" attribute and whose first "apk" element carries "url" and "hash". It copies version,
 * URL, hash, host and path into the owning UpdateTask's config and finally sets owner.configReady.
 * A non-200 code, a transport error or any parse failure takes the error path instead: an error
 * result is posted through the owner, a status is reported, and configReady is left unchanged.
 */
package com.yy.appupdate.task;

import com.yy.appupdate.log.AppLog;
import com.yy.appupdate.util.AppUtil;
import com.yy.update.net.HttpCallback;
import com.yy.update.net.HttpResponse;

import java.io.InputStream;
import java.net.HttpURLConnection;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

final class ConfigHandler implements HttpCallback {

	final UpdateTask owner;

	ConfigHandler(UpdateTask task) {
		this.owner = task;
	}

	@Override
	public final void onResponse(int resCode, HttpResponse response) {
		// Only 200 is accepted; any other code, e.g. 404 or 500, is reported as code 1 with status
		// 101.
		if (resCode != HttpURLConnection.HTTP_OK) {
			AppLog.error("[Download Config] resCode Error, resCode:%d", resCode);
			postError(1, null);
			owner.reportStatus(0, 101);
			return;
		}

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			// Makes the parser reject any document that contains a DOCTYPE declaration; such a
			// document then fails in parse and goes to the catch below.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (ParserConfigurationException e) {
			// 解析器不支持该特性时沿用默认设置
		}
		DocumentBuilder builder;
		String newVer = null;
		String apkUrl = null;
		String apkMd5 = null;
		try {
			InputStream is = response.getInputStream();

			// 解析xml
			builder = factory.newDocumentBuilder();
			Document dom = builder.parse(is);
			Element root = dom.getDocumentElement();
			newVer = root.getAttribute("version");
			if (AppUtil.isEmpty(newVer)) {
				throw new IllegalStateException("version is null");
			}
			// version is written to the config before the apk element is checked, so it stays set
			// even when a later step fails.
			owner.taskParams.config.version = newVer;
			// If there is no "apk" element, item(0) is null and the next line throws, which the
			// catch turns into error code 2.
			Element apkElem = (Element) root.getElementsByTagName("apk").item(0);
			apkUrl = String.valueOf(apkElem.getAttribute("url"));
			if (AppUtil.isEmpty(apkUrl)) {
				throw new IllegalStateException("apkurl is null");
			}
			apkMd5 = String.valueOf(apkElem.getAttribute("hash"));
			if (AppUtil.isEmpty(apkMd5)) {
				throw new IllegalStateException("apkhash is null");
			}
			//去掉'}'及其之前的前缀
			final int md5Idx = apkMd5.indexOf('}');
			// Strips a braced prefix from the hash, e.g. "{x}ABC" becomes "ABC"; a hash without
			// '}' is kept whole.
			if (md5Idx != -1) {
				apkMd5 = apkMd5.substring(md5Idx + 1);
			}
			owner.taskParams.config.apkUrl = apkUrl;
			owner.taskParams.config.apkHash = apkMd5;
			// the APK is downloaded from hosts + path (AppUtil.buildServerUrls)
			java.net.URL url = new java.net.URL(apkUrl);
			owner.taskParams.config.hosts = java.util.Collections.singletonList(url.getAuthority());
			owner.taskParams.config.path = url.getFile();
		} catch (Exception e) {
			AppLog.error("[Download Config] parse error, newVer=%s, apkUrl=%s, apkMd5=%s, exception:%s", newVer, apkUrl, apkMd5, e.toString());
			postError(2, null);
			owner.reportStatus(0, 103);
			return;
		}

		// UpdateTask.run checks this flag after the request returns, to decide whether to go on to
		// the APK download.
		owner.configReady = true;
		postError(901, apkUrl);
	}

	@Override
	public final void onError(String message) {
		AppLog.error("[Download Config] parse error, message:%s", message);
		postError(1, null);
		owner.reportStatus(0, 101);
	}

	/**
	 * Wraps the code and message in a ConfigResultTask and passes it to the owner's execute.
	 */
	private void postError(int code, String msg) {
		owner.execute(new ConfigResultTask(this, code, msg));
	}

}
