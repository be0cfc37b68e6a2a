package com.yy.ent.whistle.mobile.ui.settings.adapter;

/**
 * Told which setting row was clicked, by the code its SettingItem carries.
 */
public interface SettingClickListener {

    void onItemSelected(int code);
}
