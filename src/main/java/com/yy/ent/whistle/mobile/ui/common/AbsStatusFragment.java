/*
 * Base for status-page fragments that holds a click listener, set by the owner for subclasses to
 * read, and offers a shared toast for an unusable network.
 */
package com.yy.ent.whistle.mobile.ui.common;

import android.support.v4.app.Fragment;
import android.view.View;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.config.BasicConfig;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

public abstract class AbsStatusFragment extends Fragment {

    private View.OnClickListener clickListener;

    /**
     * Uses the application context rather than the fragment's activity, so it needs no attached
     * fragment.
     */
    protected static void showNetworkNotCapableToast() {
        ToastUtils.showToast(BasicConfig.INSTANCE.getAppContext(), R.string.network_not_capable);
    }

    protected final View.OnClickListener getClickListener() {
        return clickListener;
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
