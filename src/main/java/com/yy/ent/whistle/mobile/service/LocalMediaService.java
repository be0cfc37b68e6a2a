/*
 * Background IntentService that handles each intent by an action string extra. The delete action
 * removes every path in a string list extra. The add action passes a single path to the media
 * scanner and reports the result through a ScanCompletedListener. Intents with any other action
 * value are ignored.
 */
package com.yy.ent.whistle.mobile.service;

import android.app.IntentService;
import android.content.Intent;

import com.yy.android.yymusic.util.FileUtils;
import com.yy.android.yymusic.util.log.Logger2;

import java.io.File;
import java.util.ArrayList;

/**
 * 本地媒体文件操作服务：删除文件、添加媒体文件
 *
 */
public class LocalMediaService extends IntentService {

    public LocalMediaService() {
        super("LocalMediaService");
    }

	/**
	 * 删除本地音乐文件，或扫描新增的媒体文件
	 *
	 * @param intent
	 *            携带操作类型和文件路径
	 * @see android.app.IntentService#onHandleIntent(android.content.Intent)
	 */
	@Override
    protected void onHandleIntent(Intent intent) {
		String act = intent.getStringExtra("com.yy.music.media.service");
        if ("com.yy.music.delete.file"
				.equals(act)) {
			ArrayList<String> filePath = intent
					.getStringArrayListExtra("com.yy.music.media.file");
			for (String path : filePath) {
				File file = new File(path);
				// A path with no existing file is only logged and skipped, and the loop goes on
				// with the remaining paths.
				if (file.exists()) {
					file.delete();
				} else {
					Logger2.i(this, "try to delete file with blank path.");
				}
			}
		} else if ("com.yy.music.media.add"
				.equals(act)) {
			final String path = intent
					.getStringExtra("com.yy.music.media.file");
			ScanCompletedListener completedListener = new ScanCompletedListener(this);
			FileUtils.scanFile(this, path, completedListener);
		}
	}
}
