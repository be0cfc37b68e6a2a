/*
 * Delegates the daily page fetch to the DailyPageApi service that CoreManager creates. The time is
 * passed through unchanged, and any CoreException from that service propagates to the caller.
 */
package com.yy.android.yymusic.core.discovery.daily;

import com.yy.android.yymusic.api.vo.musicgroup.DailyPageVo;
import com.yy.android.yymusic.core.CoreErrorChecker;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;

public class DailyPageProviderImpl extends CoreErrorChecker implements DailyPageProvider {

    @Override
    public final DailyPageVo fetchDailyPage(long timeInSec) throws CoreException {
        return CoreManager.createService(DailyPageApi.class).fetchDailyPage(timeInSec);
    }
}
