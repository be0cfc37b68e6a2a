package com.yy.update.listener;

/**
 * Receives download progress and the final outcome of a checkUpdate task.
 */
public interface ProgressListener {

	/**
	 * 下载进度更新回调
	 * 
	 * @param totalSize
	 *            该下载任务的文件总大小
	 * @param progress
	 *            当前已下载的字节数
	 */
	public void onProgress(long totalSize, long progress);

	/**
	 * 下载结果回调
	 * 
	 * @param downloadSuccess
	 *            true：下载成功；false:下载出错
	 */
	public void onFinished(boolean downloadSuccess);

}
