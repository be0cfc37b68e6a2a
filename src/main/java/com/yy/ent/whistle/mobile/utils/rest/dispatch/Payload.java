/*
 * Marker type with no members that bounds what a ResultHolder may store.
 */
package com.yy.ent.whistle.mobile.utils.rest.dispatch;

public interface Payload {
}
