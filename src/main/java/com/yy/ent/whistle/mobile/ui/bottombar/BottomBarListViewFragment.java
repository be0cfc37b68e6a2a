package com.yy.ent.whistle.mobile.ui.bottombar;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.receiver.connective.ConnectiveChangedReceiver;
import com.yy.ent.whistle.mobile.receiver.connective.ConnectiveListener;
import com.yy.ent.whistle.mobile.ui.BaseFragment;

/**
 * A page built round a list (onGetListView). While the bottom play bar shows, the list carries a
 * blank footer as tall as the bar, so its last rows can be scrolled clear of it. The page also
 * hears network type changes (ConnectiveListener); the defaults do nothing.
 */
public abstract class BottomBarListViewFragment extends BaseFragment implements
        BottomBarPlaceHolderClient, ConnectiveListener {

    private View placeHolder;

    /**
     * The page's list, or null while its views are not made.
     */
    public abstract ListView onGetListView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConnectiveChangedReceiver.getInstance().addListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bar may have appeared or gone while this page was away.
        if (getBaseActivity() != null && getBaseActivity().getBottomPlayBarViewManager() != null
                && getBaseActivity().getBottomPlayBarViewManager().isBottomBarVisible()) {
            onAddBottomPlaceHolder();
        } else {
            onRemoveBottomPlaceHolder();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        placeHolder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ConnectiveChangedReceiver.getInstance().removeListener(this);
    }

    @Override
    public void onAddBottomPlaceHolder() {
        ListView listView = onGetListView();
        if (listView == null || placeHolder != null || getActivity() == null) {
            return;
        }
        View bar = getActivity().findViewById(R.id.bottom_action_bar);
        int height = bar != null ? bar.getHeight() : 0;
        if (height <= 0) {
            return;
        }
        placeHolder = new View(getActivity());
        placeHolder.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
        listView.addFooterView(placeHolder, null, false);
    }

    @Override
    public void onRemoveBottomPlaceHolder() {
        ListView listView = onGetListView();
        if (listView != null && placeHolder != null) {
            listView.removeFooterView(placeHolder);
        }
        placeHolder = null;
    }

    @Override
    public void connectiveWifi() {
    }

    @Override
    public void connectiveMobileData() {
    }

    @Override
    public void wifiChange2MobileData() {
    }

    @Override
    public void mobileDataChange2Wifi() {
    }

    @Override
    public void change2NoConnection() {
    }
}
