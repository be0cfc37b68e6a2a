/*
 * Empty BaseCore implementation; it adds nothing to what CoreBase provides.
 */
package com.yy.android.yymusic.core.base.impl;

import com.yy.android.yymusic.core.CoreBase;
import com.yy.android.yymusic.core.base.BaseCore;

public class BaseCoreImpl extends CoreBase implements BaseCore {
}
