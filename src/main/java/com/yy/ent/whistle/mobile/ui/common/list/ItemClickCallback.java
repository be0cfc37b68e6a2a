/*
 * Receives the item behind a tapped view, as ObjectArrayAdapter reads it from the view tag.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

public interface ItemClickCallback<T> {

    void onItemClick(T item);

}
