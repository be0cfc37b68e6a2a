/*
 * Appends a copy of buffered log lines to "appupdatelog.txt" in a given directory, creating the
 * directory and file if needed. The constructor copies the list, so later changes to the caller's
 * list do not change what is written. Any I/O error is ignored and the writer is closed in
 * finally.
 */
package com.yy.appupdate.task;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

final class LogWriteTask implements Runnable {

	private String logDir;
	private List<String> lines;

	public LogWriteTask(String filePath, List<String> log) {
		this.logDir = filePath;
		this.lines = new LinkedList<String>();
		this.lines.addAll(log);
	}

	@Override
	public final void run() {
		File path = new File(logDir);
		if (!path.exists()) {
			path.mkdirs();
		}
		File logFile = new File(logDir, "appupdatelog.txt");
		BufferedWriter writer = null;
		try {
			if (!logFile.exists()) {
				logFile.createNewFile();
			}
			//将新日志追加到末尾
			writer = new BufferedWriter(new FileWriter(logFile, true));

			for (String log : lines) {
				// 写新日志
				writer.write(log);
				writer.newLine();
			}
		} catch (Exception e) {
		} finally {
			try {
				if (writer != null) {
					writer.close();
				}
			} catch (IOException e) {
			}
		}
	}
}
