package com.yy.ent.whistle.mobile.ui.common;

import android.view.LayoutInflater;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;

/**
 * Status page asking to load again. A click reloads (the owner's click listener) while reload is
 * enabled and a network is available (ReloadClickListener).
 */
public class ReloadFragment extends AbsStatusFragment {

    private boolean reloadEnabled = true;

    private View.OnClickListener reloadListener = new ReloadClickListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_network_error, container, false);
        view.setOnClickListener(reloadListener);
        return view;
    }

    public boolean isReloadEnabled() {
        return reloadEnabled;
    }

    public void setReloadEnabled(boolean reloadEnabled) {
        this.reloadEnabled = reloadEnabled;
    }
}
