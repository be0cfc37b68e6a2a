/*
 * Base for Discovery sub-pages: it supplies the shared fragment_home_common layout to
 * BottomBarListViewFragment and keeps the view returned by the parent's onCreateView.
 */
package com.yy.ent.whistle.mobile.ui.discovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.bottombar.BottomBarListViewFragment;

/**
 * Discovery的子fragment基类<br>
 */
public abstract class DiscoverySubFragment extends BottomBarListViewFragment {

    protected View rootView;
    protected boolean loadedData = false;

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_home_common;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved before returning so subclasses can reach the inflated view tree later.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

}
