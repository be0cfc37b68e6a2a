/*
 * Opens a banner's action through the app navigator when the banner is tapped. The activity for
 * navigation comes from the adapter held here.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.view.View;

import com.yy.android.yymusic.api.vo.base.BannerVo;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class BannerClickListener implements View.OnClickListener {

    final DiscoveryFragment.BannerAdapter adapter;
    final BannerVo banner;

    BannerClickListener(DiscoveryFragment.BannerAdapter adapter, BannerVo banner) {
        this.adapter = adapter;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {

        // Fixed string passed as the page arguments on every banner tap.
        final String pageArgs = "FromBanner";
        AppNavigator.handleUri(adapter.activity, banner.getAction(), pageArgs);

    }

}
