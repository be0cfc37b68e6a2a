/*
 * Lets the user pick a single tag from the grouped tag grid inherited from MusicTagsFragment, with
 * a list header button standing for "all" (no tag). Clicks on the header and on grid items both go
 * through check. That method keeps checkedItem, each item's selected flag and the header's
 * selected state in step, then redraws the grid. There is no confirm step: the action bar's code 0
 * just finishes the screen.
 */
package com.yy.ent.whistle.mobile.ui.musictag;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.albums.item.SongTypeItem;
import com.yy.ent.whistle.mobile.ui.common.fragment.tags.MusicTagsFragment;
import com.yy.ent.whistle.mobile.ui.common.list.ItemClickCallback;
import com.yy.ent.whistle.mobile.ui.mine.adapter.song.TagGridAdapter;
import com.yy.ent.whistle.mobile.widget.ActionBarListener;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

/**
 * Picks one music tag to browse by: the tags in their groups under an "all" button. Subclasses
 * name what is browsed (the action bar title) and the "all" button.
 */
public abstract class MusicChooseTagFragment extends MusicTagsFragment {

    /**
     * The picked tag's item; null while "all" is picked.
     */
    SongTypeItem checkedItem;

    /**
     * Header button for "all". It is selected exactly while checkedItem is null; initHeaderView
     * starts it selected and check keeps it that way.
     */
    TextView allButton;

    /**
     * 标题栏文字
     */
    protected abstract String setActionText();

    /**
     * "全部"按钮文字
     */
    protected abstract String setAllBtnText();

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_music_tags;
    }

    @Override
    protected void findViews(View view) {
        super.findViews(view);
        // The layout's update_tags_progress view is hidden here, and nothing in this class shows
        // it again.
        view.findViewById(R.id.update_tags_progress).setVisibility(View.GONE);
    }

    @Override
    protected void initParams() {
        // The selected ids are optional here.
        if (getArguments() != null) {
            // The parent's parameter setup runs only when arguments exist, so an argument-less
            // start skips it entirely.
            super.initParams();
        }
    }

    @Override
    protected void initHeaderView() {
        // Inflated against listView so it gets list layout params, but not attached; addHeaderView
        // below puts it into the list.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.list_tags_header, listView, false);
        allButton = (TextView) header.findViewById(R.id.typeBtn);
        allButton.setText(setAllBtnText());
        // Starts selected because checkedItem is still null, meaning nothing else is picked.
        allButton.setSelected(true);
        allButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null item means "all": the old tag is unselected and this button becomes
                // selected.
                check(null);
            }
        });
        listView.addHeaderView(header);
    }

    @Override
    protected void addItemListener(TagGridAdapter tagAdapter) {
        tagAdapter.setItemClickListener(new ItemClickCallback<SongTypeItem>() {
            @Override
            public void onItemClick(SongTypeItem item) {
                // Grid clicks hand the clicked item to check; a second click on the same item
                // leaves it picked rather than toggling it off.
                check(item);
            }
        });
    }

    /**
     * Picks one tag (null: "all"); the tag picked before is let go.
     */
    final void check(SongTypeItem item) {
        // The previous item is cleared first, so at most one item is selected. Example: A picked,
        // B clicked gives A false, B true and "all" false; clicking "all" next gives B false,
        // checkedItem null and "all" true.
        if (checkedItem != null) {
            checkedItem.setSelected(false);
        }
        checkedItem = item;
        if (item != null) {
            item.setSelected(true);
        }
        allButton.setSelected(item == null);
        // Item flags only show once the grid adapter redraws, so every change of pick ends with
        // this notify.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isShowBottomBar() {
        return false;
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        EarDongActionBar actionBar = new EarDongActionBar(getActivity());
        actionBar.setTitleText(setActionText());
        actionBar.setListener(new ActionBarListener() {
            @Override
            public void onActionClick(int code) {
                // Only action code 0 is handled, and it closes the screen; any other code does
                // nothing.
                if (code == 0) {
                    finish();
                }
            }
        });
        return actionBar;
    }
}
