/*
 * Fixes ServiceResult's type parameter to the boxed Integer, so null is possible.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;

public class IntegerResult extends ServiceResult<Integer> {
}
