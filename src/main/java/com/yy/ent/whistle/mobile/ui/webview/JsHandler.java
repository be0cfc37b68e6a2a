package com.yy.ent.whistle.mobile.ui.webview;

/**
 * Handle the calls from javascript,such as show native toast,open a new
 * page,vibrator et. All Handlers will be register to HandlerRegistry
 */
public interface JsHandler {

	/**
	 * Key under which HandlerRegistry stores this handler; a second handler with the same name is
	 * ignored.
	 */
	String getName();

	/**
	 * 队列实现handler 被调用时执行的方法
	 * 
	 * @param json
	 *            json content
	 * @return The js function callback
	 */
	String handle(final String funcName, String json, JsCallback jsCallback);

	/**
	 * 队列清除
	 */
	void dispose();
}
