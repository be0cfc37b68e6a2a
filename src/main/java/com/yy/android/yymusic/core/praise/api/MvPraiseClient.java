/*
 * Listener contract for MV thumb-up outcomes, with its method name also held as a string constant.
 */
package com.yy.android.yymusic.core.praise.api;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 赞MV
 */
public interface MvPraiseClient extends CoreClient {
    public static final String METHOD_ON_PRAISE = "onPraise";

    /**
     * 赞MV
     */
    void onPraise(String praiseId, boolean praise, boolean isPraise);
}
