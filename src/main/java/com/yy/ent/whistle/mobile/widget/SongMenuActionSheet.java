/*
 * A bottom-sheet dialog fragment that lists actions for one song in a grid: add to song book,
 * favour, download, share and delete, each shown when its SongMenuOptions flag is set. newInstance
 * stores the target, song and options, and onCreateView reads them to build one SongMenuItem per
 * action shown. Each item gets the target to act on and this sheet as its callback, so
 * onActionDone dismisses the sheet once an action is done. The cancel view gets a listener built
 * with this sheet.
 */
package com.yy.ent.whistle.mobile.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.mine.song.model.SongStatus.FileDiskType;
import com.yy.ent.whistle.mobile.ui.widget.AdaptiveHeightGridView;
import com.yy.ent.whistle.mobile.ui.widget.dialog.FixDialogFragment;

public class SongMenuActionSheet extends FixDialogFragment implements
        SongMenuCallback {


    private AdaptiveHeightGridView gridView;

    private TextView cancelView;

    private boolean canceledOnTouchOutside;

    private SongStatus song;

    private SongMenuAdapter adapter;

    private SongMenuOptions options;

    /**
     * Package-private target handed to every item; when it is null, the items get neither a target
     * nor a callback.
     */
    SongActionTarget callback;

    /**
     * The fields are set directly on the new instance, and every instance made this way lets a
     * touch outside cancel the sheet.
     */
    public static SongMenuActionSheet newInstance(SongActionTarget target,
                                                  SongStatus song, SongMenuOptions options) {
        SongMenuActionSheet dialog = new SongMenuActionSheet();
        dialog.callback = target;
        dialog.canceledOnTouchOutside = true;
        dialog.song = song;
        dialog.options = options;
        return dialog;
    }

    @Override
    public final void onActionDone() {
        // Called by the items through SongMenuCallback once their action is done.
        this.dismiss();
    }

    /**
     * Affects only items built by a later onCreateView; items already built keep the song they
     * were given.
     */
    public final void setSong(SongStatus song) {
        this.song = song;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_Fullscreen);

        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置显示位置
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.DialogAnimation);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.actionsheet_edit_menu, container, false);

        gridView = (AdaptiveHeightGridView) view.findViewById(R.id.grid);
        adapter = new SongMenuAdapter();
        gridView.setAdapter(adapter);

        cancelView = (TextView) view.findViewById(R.id.cancel);
        cancelView.setOnClickListener(new CancelClickListener(this));
        // Without options, a default SongMenuOptions is used, and its flags decide which items
        // appear.
        if (options == null) {
            options = new SongMenuOptions();
        }
        if (options.showAddToSongBook) {
            // The third argument runs from 0 to 4 across the five actions, in the order they are
            // added here; items appear in the grid in that same order.
            SongMenuItemData addSongbook = new SongMenuItemData(R.drawable.selector_action_sheet_add, R.string.action_sheet_add_to_song_book, 0);

            SongMenuItem addSongbookItem = new SongMenuItem(getActivity(), addSongbook, song);
            // The item is wired to the target and to this sheet's onActionDone only when a target
            // exists; otherwise it is added unwired.
            if (callback != null) {
                addSongbookItem.setTarget(callback);
                addSongbookItem.setCallback(this);
            }
            adapter.addItem(addSongbookItem);
        }
        if (options.showFavor) {
            SongMenuItemData favor = new SongMenuItemData(R.drawable.selector_action_sheet_favor, R.string.action_sheet_favor, 1);
            SongMenuItem favorItem = new SongMenuItem(getActivity(), favor, song);
            if (callback != null) {
                favorItem.setTarget(callback);
                favorItem.setCallback(this);
            }
            adapter.addItem(favorItem);
        }

        if (options.showDownload) {
            SongMenuItemData download = new SongMenuItemData(R.drawable.selector_action_sheet_download, R.string.action_sheet_download, 2);
            SongMenuItem downloadItem = new SongMenuItem(getActivity(), download, song);
            if (callback != null) {
                downloadItem.setTarget(callback);
                downloadItem.setCallback(this);
            }
            adapter.addItem(downloadItem);
        }

        if (options.showShare) {
            // Share is left out for songs whose disk type is THIRD, even when the options ask for
            // it.
            if (song.getDiskType() != FileDiskType.THIRD) {
                SongMenuItemData share = new SongMenuItemData(R.drawable.selector_action_sheet_share, R.string.action_sheet_share, 3);
                SongMenuItem shareItem = new SongMenuItem(getActivity(), share, song);
                if (callback != null) {
                    shareItem.setTarget(callback);
                    shareItem.setCallback(this);
                }
                adapter.addItem(shareItem);
            }
        }
        if (options.showDelete) {
            SongMenuItemData del = new SongMenuItemData(R.drawable.selector_action_sheet_del, R.string.action_sheet_del, 4);
            SongMenuItem delItem = new SongMenuItem(getActivity(), del, song);

            if (callback != null) {
                delItem.setTarget(callback);
                delItem.setCallback(this);
            }
            adapter.addItem(delItem);
        }
        return view;
    }


}
