/*
 * Fixes ServiceResult's type parameter to String; the class adds no members.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;

public class StringResult extends ServiceResult<String> {
}
