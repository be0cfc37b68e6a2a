/*
 * Builds its three rows in code rather than from a layout, tagging each TextView with the source
 * it stands for and routing every click to the one onClick, which reads that tag back.
 */
package com.yy.ent.whistle.mobile.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.widget.dialog.FixDialogFragment;

/**
 * Asks where a picture should come from: taking one with the camera (source 0) or picking one
 * from the gallery (source 1). The choice goes to the listener and the dialog closes; cancel just
 * closes it.
 */
public class TakePhotoDialog extends FixDialogFragment implements View.OnClickListener {

    /**
     * Null until setListener is called; a choice made without a listener still closes the dialog.
     */
    private OnPhotoSourceListener listener;

    public void setListener(OnPhotoSourceListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(R.string.dialog_text_title_change_cover);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        addItem(root, R.string.dialog_item_text_capture, 0);
        addItem(root, R.string.dialog_item_text_gallery, 1);
        addItem(root, R.string.dialog_btn_text_cancel, -1);
        return root;
    }

    private void addItem(LinearLayout root, int textRes, int source) {
        TextView item = new TextView(getActivity());
        // 16 dp converted to pixels, e.g. 32 px at density 2.0, truncated by the int cast.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setGravity(Gravity.CENTER);
        item.setText(textRes);
        // A boxed Integer that onClick casts back; -1 marks the cancel row.
        item.setTag(source);
        item.setOnClickListener(this);
        root.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onClick(View v) {
        int source = (Integer) v.getTag();
        // Dismisses before notifying, so the listener runs with the dialog already closing; the
        // cancel row's -1 fails the source >= 0 test and only dismisses.
        dismiss();
        if (source >= 0 && listener != null) {
            listener.onSourceSelected(source);
        }
    }
}
