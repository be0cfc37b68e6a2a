package com.yy.ent.whistle.mobile.ui.bottombar;

import com.yy.android.yymusic.core.CoreClient;

/**
 * Told when the bottom play bar appears or goes, so a list can keep its last rows clear of it.
 */
public interface BottomBarPlaceHolderClient extends CoreClient {

    void onAddBottomPlaceHolder();

    void onRemoveBottomPlaceHolder();
}
