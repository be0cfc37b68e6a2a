package com.yy.ent.whistle.mobile.widget.dialog;

/**
 * Told which way the user chose out of the login prompt.
 */
public interface LoginPopupListener {

    void onLogin();

    void onRegister();
}
