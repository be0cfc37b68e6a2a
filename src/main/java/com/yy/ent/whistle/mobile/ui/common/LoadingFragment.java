/*
 * A status page that shows a loading text and an animated VerticalLineFlipView, running the
 * animation only while the fragment is resumed. The text and image ids come from newInstance
 * arguments on first creation and from saved state after recreation. Missing or non-positive ids
 * fall back to defaults, and both ids are written back in onSaveInstanceState.
 */
package com.yy.ent.whistle.mobile.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.widget.VerticalLineFlipView;

public class LoadingFragment extends AbsStatusFragment {

    private int tipsResId;

    private int drawableResId;

    private VerticalLineFlipView loadingBar;

    /**
     * @param drawableResId 加载图片
     * @param tipsResId     提示语资源id
     */
    public static LoadingFragment newInstance(int drawableResId, int tipsResId) {
        Bundle bundle = new Bundle();
        // These keys must match the ones read in onCreateView and written in onSaveInstanceState.
        bundle.putInt("TIPS_PARAM", tipsResId);
        bundle.putInt("DRAWABLE_PARAM", drawableResId);
        LoadingFragment f = new LoadingFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_loading, container, false);
        // Saved state wins over arguments, so after recreation the ids kept in onSaveInstanceState
        // are used.
        if (savedInstanceState != null) {
            tipsResId = savedInstanceState.getInt("TIPS_PARAM", R.string.loading);
            drawableResId = savedInstanceState.getInt("DRAWABLE_PARAM", R.drawable
                    .common_loading_img);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                tipsResId = args.getInt("TIPS_PARAM", R.string.loading);
                drawableResId = args.getInt("DRAWABLE_PARAM", R.drawable.common_loading_img);
            } else {
                tipsResId = R.string.loading;
                drawableResId = R.drawable.common_loading_img;
            }
        }
        // Ids of 0 or below fall back to the defaults, e.g. newInstance(0, 0) shows the default
        // loading string.
        tipsResId = (tipsResId > 0 ? tipsResId : R.string.loading);
        drawableResId = drawableResId > 0 ? drawableResId : R.drawable.common_loading_img;
        TextView textView = (TextView) view.findViewById(R.id.loading_text);
        textView.setText(getString(tipsResId));
        loadingBar = (VerticalLineFlipView) view.findViewById(R.id.loading_bar);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopped here and started in onResume so the animation runs only in the foreground;
        // loadingBar is set in onCreateView, which runs before both.
        loadingBar.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadingBar.start();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("TIPS_PARAM", tipsResId);
        savedInstanceState.putInt("DRAWABLE_PARAM", drawableResId);
    }
}
