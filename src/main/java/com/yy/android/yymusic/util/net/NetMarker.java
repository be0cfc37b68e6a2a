/*
 * Empty marker interface; it declares no methods, so implementing it adds no behaviour.
 */
package com.yy.android.yymusic.util.net;

public interface NetMarker {
}
