/*
 * Fixes ServiceResult's type parameter to RemarkInfo from the musicgroup vo package.
 */
package com.yy.android.yymusic.api.result.musicgroup;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.musicgroup.RemarkInfo;

public class RemarkInfoResult extends ServiceResult<RemarkInfo> {
}
