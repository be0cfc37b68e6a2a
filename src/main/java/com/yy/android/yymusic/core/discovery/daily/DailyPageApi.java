package com.yy.android.yymusic.core.discovery.daily;

import com.yy.android.yymusic.api.vo.musicgroup.DailyPageVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreService;

/**
 * Service for the daily page, obtained through CoreManager.createService by the provider.
 */
public interface DailyPageApi extends CoreService {

    /**
     * 获取日报主页的VO.
     *
     * @param timeInSec 要获取的时间点值.
     * @return 日报主页的VO.
     * @throws CoreException http访问失败.
     */
    DailyPageVo fetchDailyPage(long timeInSec) throws CoreException;

}
