package com.yy.ent.whistle.mobile.ui.albums;

/**
 * Told when the add-song button of an empty song book's footer is tapped.
 */
public interface AddSongListener {

    void onAddClick();
}
