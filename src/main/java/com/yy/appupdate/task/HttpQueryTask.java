/*
 * Runs one update query. run builds a signed query URL from the request parameters, the device
 * carrier and network type, and an optional uid/yid. It sends the URL through HttpHelper with an
 * HttpQueryHandler, which feeds the body back into parseResponse. parseResponse fills link, note,
 * ruleId, updateInfo and cdnList in the shared config. Every outcome reaches the ErrorCodeListener
 * through notifyResult, which passes a NotifyQueryTask to execute.
 */
package com.yy.appupdate.task;

import com.yy.appupdate.log.AppLog;
import com.yy.appupdate.util.AppUtil;
import com.yy.update.UpdateManager;
import com.yy.update.UpdateRequest;
import com.yy.update.listener.ErrorCodeListener;
import com.yy.update.net.HttpHelper;
import com.yy.update.net.UrlBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

final class HttpQueryTask extends BaseTask {

	/**
	 * Fixed at 3 and sent as the value of appendFormat in the query URL.
	 */
	private int retryCount;

	ErrorCodeListener callback;

	public HttpQueryTask(UpdateRequest request, TaskHandler handler, ErrorCodeListener listener) {
		super(request, handler);
		callback = listener;
		retryCount = 3;
	}

	void notifyResult(int code, boolean canUpdate) {
		execute(new NotifyQueryTask(this, canUpdate, code));
	}

	/**
	 * Returns true only when "description" exists, "updateInfo" is non-empty and every CDN entry
	 * is non-empty. Every false case, thrown ones included, notifies code 101 before returning.
	 */
	boolean parseResponse(String json) throws Exception {
		try {
			JSONObject obj = new JSONObject(json);
			/**
			 * 获取"description"对应值
			 */
			JSONObject jsonObject = obj.optJSONObject("description");
			// Without a "description" object the response counts as "no update", and no config
			// field is changed.
			if (jsonObject != null) {
				String link = jsonObject.optString("link");
				String note = jsonObject.optString("note");
				// Both values are URL-decoded as UTF-8, e.g. "a%20b" becomes "a b"; if the decode
				// throws, the raw value is kept.
				if (link != null) {
					try {
						link = URLDecoder.decode(link, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						AppLog.error("[Http Update Query] parse error! Exception: %s", e.toString());
					}
				}
				if (note != null) {
					try {
						note = URLDecoder.decode(note, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						AppLog.error("[Http Update Query] parse error! Exception: %s", e.toString());
					}
				}
				taskParams.config.link = link;
				taskParams.config.note = note;
				// These are written before updateInfo and the CDN list are checked, so they stay
				// set even when parsing fails later.
				taskParams.config.ruleId = obj.optString("r");
				String info = obj.optString("updateInfo");
				if (AppUtil.isEmpty(info)) {
					throw new IllegalStateException("parse json failed! updateInfo is null!");
				}
				taskParams.config.updateInfo = info;

				//cdn列表以'|'分隔
				String[] cdnList = obj.optString("cdnl").split("\\|");
				// "a|b" gives two hosts; "" splits to [""] and is rejected; "a||b" has an empty
				// entry and is rejected; "a|" drops the trailing empty and gives ["a"].
				if (isValidCdnList(cdnList)) {
					taskParams.config.cdnList = Arrays.asList(cdnList);
				} else {
					throw new IllegalStateException("parse json failed! cdnList is empty!");
				}

				return true;
			}
			notifyResult(101, false);
		} catch (Exception e) {
			// The whole JSON is logged, and the thrown IllegalStateException messages are not.
			AppLog.error("[Http Update Query]Json parse error! json string:%s", json);
			notifyResult(101, false);
		}
		return false;
	}

	/**
	 * Rejects an empty array, or one with any empty entry.
	 */
	private static boolean isValidCdnList(String[] cdnList) {
		if (cdnList.length > 0) {
			for (String cdn : cdnList) {
				if (AppUtil.isEmpty(cdn)) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public final void run() {
		// 14-digit local timestamp; it is sent as the type value and also goes into the signature.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
		String formatDate = dateFormat.format(new Date());

		String appId = taskParams.config.params.productId;
		String sourceVer = taskParams.config.params.sourceVersion;

		// The signature covers product id, source version, timestamp and secret key, so all four
		// must match what the server expects.
		String sign = AppUtil.buildSignString(appId, sourceVer, formatDate, taskParams.config.params.secretKey);

		String channel = this.taskParams.config.params.platform;

		String uinfo_mc = this.taskParams.config.params.uniqueId;
		String uinfo_sp = AppUtil.getCarrierName(this.taskParams.context);
		String uinfo_ns = AppUtil.getNetworkType(this.taskParams.context);
		UrlBuilder urlBuilder = new UrlBuilder();

		// uid and yid are appended only for a non-zero uid; yid is not checked on its own.
		if (taskParams.config.uid != 0L) {
			urlBuilder.appendUid(Long.toString(taskParams.config.uid));
			urlBuilder.appendYid(Long.toString(taskParams.config.yid));
		}

		String newUrl;
		// In debug mode the configured serverUrl replaces the fixed host; the path stays
		// "/check4update?".
		if (UpdateManager.getInstance().debug) {
			newUrl = UpdateManager.getInstance().serverUrl + "/check4update?";
		} else {
			newUrl = "http://updateplf.example/check4update?";
		}
		// Only the unique id is URL-encoded here; carrier and network type are appended as
		// returned.
		String url = urlBuilder
				.prepend(newUrl)
				.appendPid(appId)
				.appendType(formatDate)
				.appendSourceVersion(sourceVer)
				.appendFormat(Integer.toString(retryCount))
				.appendName(sign)
				.appendChannel(channel)
				.appendUinfoMc(AppUtil.urlEncode(uinfo_mc))
				.appendUinfoSp(uinfo_sp)
				.appendUinfoNs(uinfo_ns)
				.build();
		// The log line leaves out the signature.
		AppLog.info("[Http Update Query] host=%s,sv=%s,t=%s,uinfo_mc=%s,uinfo_sp=%s,uinfo_ns=%s", newUrl, sourceVer, formatDate, uinfo_mc, uinfo_sp, uinfo_ns);

		//httpQuery
		HttpHelper.request(url, new HttpQueryHandler(this));
	}

}
