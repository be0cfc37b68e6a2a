package com.yy.ent.whistle.mobile.ui.webview;

import java.util.HashMap;
import java.util.Map;

/**
 * 队列管理注册
 */
public final class HandlerRegistry {
	/** store the hashmap about jshandle */
	private Map<String, JsHandler> handlers;

	/**
	 * HandlerRegistry constructor
	 */
	public HandlerRegistry() {
		handlers = new HashMap<String, JsHandler>();
	}

	/**
	 * 注册handle到队列
	 * 
	 * @param handler
	 *            jshandle
	 */
	public final void register(JsHandler handler) {
		// Null handlers are ignored.
		if (handler == null) {
			return;
		}
		// First registration wins: a later handler with an existing name is dropped, and it is not
		// disposed.
		if (!handlers.containsKey(handler.getName())) {
			handlers.put(handler.getName(), handler);
		}
	}

	/**
	 * 将handle从队列中移除
	 * 
	 * @param actionName
	 *            jshandle name
	 */
	public final void unregister(String actionName) {
		JsHandler handler = handlers.get(actionName);
		if (handler != null) {
			// The handler is removed from the map before dispose is called, so it is disposed only
			// when it leaves the registry.
			handlers.remove(handler.getName());
			handler.dispose();
		}
	}

	/**
	 * 通过handleName获取相应的handle
	 * 
	 * @param handlerName
	 *            jshandle name
	 * @return jshandle
	 */
	public final JsHandler getHandler(String handlerName) {
		return handlers.get(handlerName);
	}
}
