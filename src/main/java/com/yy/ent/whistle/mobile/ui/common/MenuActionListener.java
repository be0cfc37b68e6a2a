/*
 * Callback that a CustomActionBarMenu invokes with the chosen MenuItem2 just before it dismisses
 * itself.
 */
package com.yy.ent.whistle.mobile.ui.common;

public interface MenuActionListener {

    void onItemSelected(MenuItem2 menuItem);

}
