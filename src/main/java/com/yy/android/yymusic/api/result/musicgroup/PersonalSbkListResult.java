/*
 * Fixes ServiceResult's type parameter to the PersonalSbkList holder in this package.
 */
package com.yy.android.yymusic.api.result.musicgroup;

import com.yy.android.yymusic.api.result.ServiceResult;

public class PersonalSbkListResult extends ServiceResult<PersonalSbkList> {
}
