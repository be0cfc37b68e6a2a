/*
 * Receives the header's user, or null when the header has none, when a UserHeaderItem row is
 * clicked.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import com.yy.android.yymusic.core.mine.model.UserInfo;

public interface UserHeaderListener {
    void onUserSelected(UserInfo user);
}
