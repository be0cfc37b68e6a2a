/*
 * Payload whose public fields hold an activity, a URI and one extra object.
 */
package com.yy.ent.whistle.mobile.utils.rest.dispatch;

import android.app.Activity;
import android.net.Uri;

public final class RouteContext
        implements Payload {
    public Activity activity;
    public Uri uri;
    public Object payload;
}
