package com.yy.android.yymusic.core.feedback;

import android.os.Build;

import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.FilePart;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.ResponseCallback;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.util.AppInitializer;
import com.yy.android.yymusic.util.ChannelUtil;
import com.yy.android.yymusic.util.DeviceIdUtil;
import com.yy.android.yymusic.util.DeviceUtils;
import com.yy.android.yymusic.util.NetworkUtils;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.report.AbstractReport;
import com.yy.ent.whistle.mobile.report.crash.CrashPrefs;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.json.JSONTokener;

public final class FeedbackManager extends AbstractReport {

	private static FeedbackManager instance = null;

	private String userId;
	
	ResponseCallback successListener;
	ErrorCallback errorListener;

	private FeedbackManager() {
		userId = CrashPrefs.getInstance().getString("userid");
	}

	public static FeedbackManager getInstance() {
		if (instance == null) {
			instance = new FeedbackManager();
		}
		return instance;
	}

	private String buildPayload(String content) {
		JSONObject totalJson = new JSONObject();
		try {
			AppInitializer.init(context);
			String versionName = DeviceIdUtil.getVersionName();
			
			StringBuilder osVersionBuilder = new StringBuilder();
			osVersionBuilder.append(Build.MANUFACTURER).append(", ")
			.append(Build.BRAND).append(", ")
			.append(Build.MODEL).append(", ")
			.append(Build.VERSION.RELEASE).append(", ")
			.append(Build.DEVICE);
			
			JSONObject contentJson = new JSONObject();
			contentJson.put("reportType", "UFB");
			contentJson.put("productVer", versionName);
			userId = CrashPrefs.getInstance().getString("userid");
			contentJson.put("uid", userId == null ? "" : userId);
			contentJson.put("phoneType", Build.MODEL);
			contentJson.put("osVer", osVersionBuilder.toString());
			contentJson.put("guid", DeviceUtils.getGuid(context));
			String netWorkType;
			int networkType = NetworkUtils.getNetworkType(context);
			// any type not listed here is reported as 4G
			switch (networkType) {
			case 0:
			case 4:
			case 5:
				netWorkType = "UNKNOWN";
				break;
			case 1:
				netWorkType = "WI-FI";
				break;
			case 2:
				netWorkType = "2G";
				break;
			case 3:
				netWorkType = "3G";
				break;
			default:
				netWorkType = "4G";
				break;
			}
			contentJson.put("networkState", netWorkType);
			contentJson.put("marketChannel", ChannelUtil.getChannel(context));
			String serviceProvider = "UNKNOWN";
			String number;
			if (DeviceUtils.hasSimCard(context) && !CollectionUtils.isEmptyText(number = DeviceUtils.getPhoneNumber(context))) {
				String mobile = "^1(3[4-9]|47|5[012789]|8[2378])\\d{8}$";
				String unicom = "^1(3[0-2]|5[456]|8[56])\\d{8}$";
				String telecom = "^1(33|53|8[019])\\d{8}$";
				Pattern regex = Pattern.compile(mobile);
				Matcher matcher = regex.matcher(number);
				if (matcher.matches()) {
					serviceProvider = "CHINA-MOBILE";
				} else {
					regex = Pattern.compile(unicom);
					matcher = regex.matcher(number);
					if (matcher.matches()) {
						serviceProvider = "CHINA-UNICOM";
					} else {
						regex = Pattern.compile(telecom);
						matcher = regex.matcher(number);
						if (matcher.matches()) {
							serviceProvider = "CHINA-TELECOM";
						}
					}
				}
			} else {
				serviceProvider = "NO-SIM-CARD";
			}
			contentJson.put("serviceProvider", serviceProvider);
			contentJson.put("feedback", content);
			// sign
			String json = contentJson.toString();
			String sign = sign(json, "");
			JSONObject dataJson = new JSONObject();
			dataJson.put("appId", "");
			dataJson.put("sign", sign);
			dataJson.put("data", contentJson);

			totalJson.put("nyy", dataJson.toString());
		} catch (Exception e) {
			Logger2.errorFormat(this, "collectCrashData error!", e);
		}

		return totalJson.toString();
	}

	private RequestParams buildRequest(String content, String imagePath) {
        RequestParams request = new SimpleRequestParams();
		try {
			JSONObject jsonObject = new JSONObject(content);
			request.put("nyy", jsonObject.getString("nyy"));
			if (!StringUtils.isEmpty(imagePath)) {
				File imageFile = new File(imagePath);
				if (imageFile.exists()) {
                    request.put("file", new FilePart(imageFile, "feedback.jpg", "image/jpeg"));
				}
			}
		} catch (Exception e) {
			Logger2.errorFormat(this, "newPostContent strData to bytes error!", e);
		}

		return request;
	}

    public final void submit(String feedback, String imagePath, ResponseCallback success, ErrorCallback error) {
    	successListener = success;
    	errorListener = error;
        String postContent = feedback;
        JSONTokener tokener = new JSONTokener(feedback);
		try {
            Object object = tokener.nextValue();
            if (!(object instanceof JSONObject)) {
                postContent = buildPayload(feedback);
            }
		} catch (Exception e) {
            postContent = buildPayload(feedback);
            Logger2.errorFormat(this, "feedback: ", e);
		}
        RequestParams request = buildRequest(postContent, imagePath);
		HttpClient.getInstance().post(ApiUrls.h5Url, request, new FeedbackSuccessListener(this), new FeedbackErrorListener(this));
	}
}
