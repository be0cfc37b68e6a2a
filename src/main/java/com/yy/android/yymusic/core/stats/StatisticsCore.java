package com.yy.android.yymusic.core.stats;

import com.yy.android.yymusic.core.CoreService;

/**
 * 统计模块（只用于注册；上报见StatisticsApi）
 */
public interface StatisticsCore extends CoreService {
}
