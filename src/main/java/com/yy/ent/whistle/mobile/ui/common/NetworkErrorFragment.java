/*
 * A status page whose whole view is clickable, routing a tap anywhere on it to a
 * NetworkErrorClickListener bound to this fragment.
 */
package com.yy.ent.whistle.mobile.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;

public class NetworkErrorFragment extends AbsStatusFragment {

    /**
     * Created once per fragment instance with a reference back to it, so the same listener serves
     * each view that onCreateView builds.
     */
    private View.OnClickListener retryListener = new NetworkErrorClickListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_network_error, container, false);
        view.setOnClickListener(retryListener);// 绑定点击事件
        return view;
    }


    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }
}
