/*
 * ResultHolder fixed to RouteContext results and left abstract for concrete tasks.
 */
package com.yy.ent.whistle.mobile.utils.rest.dispatch;

public abstract class RouteHolder 
      extends ResultHolder<RouteContext> {
}
