package com.yy.android.yymusic.core.base;

import com.yy.android.yymusic.core.CoreService;

/**
 * 基础业务模块（只用于注册）
 */
public interface BaseCore extends CoreService {
}
