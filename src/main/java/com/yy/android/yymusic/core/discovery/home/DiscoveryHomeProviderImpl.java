/*
 * Forwards the discovery home fetch to the DiscoveryHomeApi service that CoreManager creates. It
 * returns that service's result directly and lets any CoreException propagate.
 */
package com.yy.android.yymusic.core.discovery.home;

import com.yy.android.yymusic.api.vo.musicgroup.DiscoveryPageVo;
import com.yy.android.yymusic.core.CoreBase;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;

public class DiscoveryHomeProviderImpl extends CoreBase implements DiscoveryHomeProvider {
    @Override
    public final DiscoveryPageVo fetchDiscoveryPage() throws CoreException {
        return CoreManager.createService(DiscoveryHomeApi.class).fetchDiscoveryPage();
    }
}
