/*
 * Fixes ServiceResult's type parameter to DiscoveryPageVo from the musicgroup package.
 */
package com.yy.android.yymusic.api.result.musicgroup;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.musicgroup.DiscoveryPageVo;

public class DiscoveryPageResult extends ServiceResult<DiscoveryPageVo> {
}
