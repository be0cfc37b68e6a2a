/*
 * Service contract the daily loader calls to obtain the daily page object for a given point in
 * time. The call may throw CoreException.
 */
package com.yy.android.yymusic.core.discovery.daily;

import com.yy.android.yymusic.api.vo.musicgroup.DailyPageVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreService;

public interface DailyPageProvider extends CoreService {
    /**
     * 获取日报主页的VO.
     *
     * @param timeInSec 要获取的时间点值.
     */
    DailyPageVo fetchDailyPage(long timeInSec) throws CoreException;
}
