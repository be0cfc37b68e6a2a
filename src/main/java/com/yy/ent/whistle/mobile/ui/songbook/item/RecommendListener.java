/*
 * Listener type held by RecommendItem; it declares no methods.
 */
package com.yy.ent.whistle.mobile.ui.songbook.item;

public interface RecommendListener {

}
