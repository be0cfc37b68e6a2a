/*
 * Service interface with a single no-argument notification that settings changed.
 */
package com.yy.android.yymusic.core.settings;

import com.yy.android.yymusic.core.CoreService;

public interface SettingsCallbacks extends CoreService {

    void onSettingsChanged();
}
