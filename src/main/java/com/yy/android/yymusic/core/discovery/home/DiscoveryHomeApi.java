/*
 * Contract for fetching the discovery home page object in one call with no parameters. It is
 * wrapped by the home provider service.
 */
package com.yy.android.yymusic.core.discovery.home;

import com.yy.android.yymusic.api.vo.musicgroup.DiscoveryPageVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreService;

public interface DiscoveryHomeApi extends CoreService {

    /**
     * 获取home页面的VO.
     *
     * @return home页面的VO.
     * @throws CoreException 发生网络异常或者返回的结果无效.
     */
    DiscoveryPageVo fetchDiscoveryPage() throws CoreException;

}
