/*
 * An empty-list status page showing an image and a tip text. Both come from resource ids in
 * newInstance arguments or saved state, with defaults when an id is missing or not positive. A tap
 * anywhere on the page goes to a NoDataClickListener bound to this fragment.
 */
package com.yy.ent.whistle.mobile.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;

public class NoDataFragment extends AbsStatusFragment {

    private int tipResId;

    private int drawableResId;

    public static NoDataFragment newInstance(int drawableResId, int tipResId) {
        Bundle bundle = new Bundle();
        bundle.putInt("TIP_PARAM", tipResId);
        bundle.putInt("DRAWABLE_PARAM", drawableResId);
        NoDataFragment f = new NoDataFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_no_data, container, false);

        // clickListener2 is declared below, but field initializers run in the constructor, so it
        // is already set when onCreateView runs.
        view.setOnClickListener(clickListener2);// 绑定空视图点击事件

        // Saved state takes precedence over arguments; with neither, the defaults are used.
        if (savedInstanceState != null) {
            tipResId = savedInstanceState.getInt("TIP_PARAM", R.string.no_list_data);
            drawableResId = savedInstanceState.getInt("DRAWABLE_PARAM", R.drawable.icon_about);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                tipResId = args.getInt("TIP_PARAM", R.string.no_list_data);
                drawableResId = args.getInt("DRAWABLE_PARAM", R.drawable.icon_about);
            } else {
                tipResId = R.string.no_list_data;
                drawableResId = R.drawable.icon_about;
            }
        }
        // E.g. newInstance(-1, 0) still shows the default icon and tip, since ids of 0 or below
        // fall back.
        tipResId = (tipResId > 0 ? tipResId : R.string.no_list_data);
        drawableResId = drawableResId > 0 ? drawableResId : R.drawable.icon_about;

        ImageView imageView = (ImageView) view.findViewById(R.id.no_data_icon);
        imageView.setImageDrawable(getResources().getDrawable(drawableResId));

        TextView textView = (TextView) view.findViewById(R.id.no_data_text);
        textView.setText(getString(tipResId));

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The keys match the ones read in onCreateView, so a recreated fragment restores the ids
        // after the fallback check.
        savedInstanceState.putInt("TIP_PARAM", tipResId);
        savedInstanceState.putInt("DRAWABLE_PARAM", drawableResId);
    }

    private View.OnClickListener clickListener2 = new NoDataClickListener(this);// 空视图点击事件
}
