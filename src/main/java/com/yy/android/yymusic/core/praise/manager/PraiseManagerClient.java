/*
 * Callback contract for favor lookups and for local and remote favor or unfavor results. Each
 * String constant holds the exact name of one callback method below, so renaming a method requires
 * changing its constant too.
 */
package com.yy.android.yymusic.core.praise.manager;

import com.yy.android.yymusic.api.result.base.IntegerResult;
import com.yy.android.yymusic.core.CoreClient;

import java.util.List;

public interface PraiseManagerClient extends CoreClient {
    /** 检查vo收藏是否存在的回调 */
    String METHOD_ON_FAVOR_EXISTS = "onVoFavorExistsInDb";

    /** 收藏/取消收藏的回调 */
    String METHOD_ON_LOCAL_PRAISED = "onLocalPraised";

    /** 后台收藏/取消收藏的回调 */
    String METHOD_ON_REMOTE_PRAISED = "onRemotePraised";

    void onVoFavorExistsInDb(String requestId, int vid, String key, boolean isFavored);

    void onLocalPraised(List<String> requestId, int vid, String key, boolean isFavor, boolean ok, int opCode);

    void onRemotePraised(List<? extends Object> ids, int vid, String key, IntegerResult result, boolean isFavor);

}
