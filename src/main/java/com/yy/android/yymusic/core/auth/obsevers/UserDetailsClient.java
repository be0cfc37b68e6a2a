/*
 * Declares the callback through which CoreClient listeners learn of changed user details.
 */
package com.yy.android.yymusic.core.auth.obsevers;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.mine.model.UserInfo;

public interface UserDetailsClient extends CoreClient {

    /**
     * Holds the callback's method name as a string.
     */
    final String METHOD_DATA_CHANGED = "onUserDetailsChanged";

    /**
     * 用户信息数据变化回调,比如修改了昵称等
     */
    void onUserDetailsChanged(UserInfo user);

}
