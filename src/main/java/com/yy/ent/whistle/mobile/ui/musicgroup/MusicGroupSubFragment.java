/*
 * Base for the pages shown in the music-group pager. It inflates the shared fragment_home_common
 * layout through the bottom-bar list fragment and keeps the returned root view in rootView for
 * subclasses.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.bottombar.BottomBarListViewFragment;

public abstract class MusicGroupSubFragment extends BottomBarListViewFragment {

    protected boolean loadedData = false;
    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_home_common;
    }
    
}
