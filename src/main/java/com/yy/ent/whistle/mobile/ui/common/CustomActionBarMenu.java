/*
 * A popup menu anchored to a view: the constructor inflates a ListView, wraps each MenuItem2 in a
 * CustomMenuItem held by a MenuAdapter, and showAtTopRight places it under the action bar. The
 * adapter, items, click listener and key listener each keep a reference back to this menu, which
 * is how a tapped row reaches menuListener and then dismisses the popup. Callers may replace the
 * items, enable or disable rows by position, or refresh rows in place, and each of these ends with
 * notifyDataSetChanged so the list redraws.
 */
package com.yy.ent.whistle.mobile.ui.common;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.android.yymusic.util.ScreenUtils;
import com.yy.ent.whistle.mobile.ui.widget.popup.BasePopupWindow;

import java.util.List;

public final class CustomActionBarMenu extends BasePopupWindow {

    private View menuView;

    private ListView menuList;

    private MenuAdapter adapter;

    private Activity activity;

    /**
     * Package-private so MenuItemClickListener can read it; it may be null, and then a tap only
     * dismisses the menu.
     */
    MenuActionListener menuListener;

    public CustomActionBarMenu(View anchorView, Activity activity, List<MenuItem2> menuEntryList, MenuActionListener menuActionListener) {
        super(anchorView);
        this.activity = activity;
        menuListener = menuActionListener;
        menuView = View.inflate(anchorView.getContext(), R.layout.layout_custom_action_bar_menu, null);
        setContentView(menuView);
        menuList = (ListView) menuView.findViewById(R.id.menu_list);
        adapter = new MenuAdapter(this);
        menuList.setAdapter(adapter);
        populateItems(menuEntryList);

        // Focus in touch mode lets the content view receive key events, which MenuKeyListener
        // needs to close the menu on the menu key.
        menuView.setFocusableInTouchMode(true);
        menuView.setOnKeyListener(new MenuKeyListener(this));
    }

    private void populateItems(List<MenuItem2> itemList) {
        // Old items are always cleared, so null or empty input leaves an empty menu.
        adapter.clearItems();
        if (!CollectionUtils.isEmpty(itemList)) {
            for (int i = 0, size = itemList.size(); i < size; i++) {
                CustomMenuItem item = new CustomMenuItem(this, activity, itemList.get(i));
                adapter.addItem(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public final void setItems(List<MenuItem2> itemList) {
        populateItems(itemList);
    }

    public final void setPositionsEnabled(boolean enabled, int[] positionArray) {
        // Null or empty positions return early without a redraw.
        if (positionArray == null || positionArray.length <= 0) {
            return;
        }
        for (int i = 0, len = positionArray.length; i < len; i++) {
            // Only indexes in [0, count) change; e.g. with 3 items, positions {1, 5} update row 1
            // and only log 5.
            if (positionArray[i] >= 0 && adapter.getCount() > positionArray[i]) {
                CustomMenuItem item = (CustomMenuItem) adapter.getListItem(positionArray[i]);
                item.setEnabled(enabled);
            } else {
                Logger2.i(this, "wrong position at " + positionArray[i]);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * if positionArray is null, no item will be refreshed
     */
    public final void refreshItemViews(int[] positionArray) {
        boolean noneRefreshed = positionArray == null;
        if (!noneRefreshed) {
            // Refreshes the items at the positions given; positions outside the menu are skipped.
            for (int i = 0; i < positionArray.length; i++) {
                if (positionArray[i] < 0 || positionArray[i] >= adapter.getCount()) {
                    continue;
                }
                CustomMenuItem item = (CustomMenuItem) adapter.getListItem(positionArray[i]);
                // The MenuItem2 itself is refreshed; bindViewHolder reads its title, icon, line
                // flag and red dot again when notifyDataSetChanged rebinds the row.
                item.item.refresh();
            }
        }
        // The redraw happens even when positionArray is null.
        adapter.notifyDataSetChanged();
    }

    public final void showAtTopRight() {
        // The vertical offset is the action bar height plus the status bar height, e.g. 48 + 25 =
        // 73 px, which places the popup just below the action bar.
        int y = ScreenUtils.getActionBarHeight(activity) + ScreenUtils.getStatusBarHeight(activity);
        super.showAtGravity(menuView, Gravity.TOP | Gravity.RIGHT, y);
    }

}
