/*
 * Builds the share board as a title-less dialog pinned full-width to the bottom of the screen. It
 * holds a vertical list to which rows are appended in call order, so the cancel row added last
 * ends up at the bottom. close lets the owner take it down without first checking whether it is
 * still shown.
 */
package com.yy.ent.whistle.mobile.ui.share;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;

/**
 * The share board of CustomShareActivity: one row per platform and a cancel row at the bottom.
 */
final class ShareBoardDialog extends Dialog {

    private final LinearLayout board;

    ShareBoardDialog(CustomShareActivity activity) {
        super(activity);
        // This must come before setContentView, because Android rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        board = new LinearLayout(activity);
        board.setOrientation(LinearLayout.VERTICAL);
        board.setBackgroundColor(0xFFFFFFFF);
        setContentView(board);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    void addPlatform(int iconRes, String name, View.OnClickListener listener) {
        // The row is inflated against board without being attached, so it gets LinearLayout
        // params, and is then added explicitly below.
        View item = LayoutInflater.from(getContext()).inflate(R.layout.umeng_socialize_shareboard_item, board, false);
        ((ImageView) item.findViewById(R.id.umeng_socialize_shareboard_image)).setImageResource(iconRes);
        ((TextView) item.findViewById(R.id.umeng_socialize_shareboard_pltform_name)).setText(name);
        item.setOnClickListener(listener);
        board.addView(item);
    }

    void addCancel(View.OnClickListener listener) {
        TextView cancel = new TextView(getContext());
        cancel.setText(R.string.cancel);
        cancel.setTextColor(0xFF333333);
        cancel.setGravity(Gravity.CENTER);
        // These padding values are pixels, not dp.
        cancel.setPadding(0, 24, 0, 24);
        cancel.setOnClickListener(listener);
        board.addView(cancel);
    }

    /**
     * Takes the board away, if it is still shown.
     */
    void close() {
        if (isShowing()) {
            dismiss();
        }
    }
}
