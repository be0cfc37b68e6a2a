/*
 * Builds the "data" module by registering ApiVersionMethod, LoginStateMethod and WebTicketMethod
 * in its constructor, so each can be reached by its own name.
 */
package com.yy.ent.whistle.mobile.ui.webview.data;

import com.yy.ent.whistle.mobile.ui.webview.AbstractJsApiModule;

/**
 * 数据类Api，路由名称为data
 */
public final class CommonApiGroup extends AbstractJsApiModule {

	public CommonApiGroup() {
		super();
		addMethod(new ApiVersionMethod());
		addMethod(new LoginStateMethod());
		addMethod(new WebTicketMethod());
	}

	@Override
	public final String getName() {
		return "data";
	}

}
