/*
 * Callback that tells an owner which checked state a song row asks for.
 */
package com.yy.ent.whistle.mobile.ui.mine.songs.item;

public interface SelectionListener {

    public void onCheckedChanged(boolean isChecked);

}
