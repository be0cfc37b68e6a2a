/*
 * A dialog fragment that shows the edit-menu layout as a sheet along the bottom of the screen,
 * full width, as tall as its content and using the dialog animation style. It only inflates that
 * layout; nothing inside it is wired up here.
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

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.widget.dialog.FixDialogFragment;

public class SongBookMenuActionSheet extends FixDialogFragment {


    /**
     * Passed to the dialog when it is created. Nothing in this class assigns it, so it keeps
     * Java's default of false.
     */
    private boolean canceledOnTouchOutside;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_Fullscreen);

        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        Window window = dialog.getWindow();
        // The window's attributes are changed in place and then set back, so the new size takes
        // effect; BOTTOM gravity pins the sheet to the bottom of the screen.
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
        // The container is used only for layout params and the view is not attached to it, because
        // the fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.actionsheet_edit_menu, container, false);

        return view;
    }


}
