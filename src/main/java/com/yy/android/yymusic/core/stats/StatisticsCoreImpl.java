/*
 * An empty implementation of StatisticsCore that adds nothing to CoreBase.
 */
package com.yy.android.yymusic.core.stats;

import com.yy.android.yymusic.core.CoreBase;

public class StatisticsCoreImpl extends CoreBase implements StatisticsCore {
}
