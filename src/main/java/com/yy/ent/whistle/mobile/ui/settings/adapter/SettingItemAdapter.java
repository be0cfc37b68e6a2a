/*
 * Renders one settings row from a SettingItem and routes its clicks. createViewHolder inflates the
 * shared row layout and puts one kind-specific view into rightLayout. bindViewHolder writes the
 * title and enabled state, hides content and red dot, then lets bindRightView fill that view. The
 * state setters only change the item, which bindViewHolder reads, so a change shows once the row
 * is bound again.
 */
package com.yy.ent.whistle.mobile.ui.settings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;

/**
 * A settings row showing its value on the right. A click on an enabled row hands the item's code
 * to the SettingClickListener. Subclasses put another view on the right (createRightView) and
 * fill it (bindRightView); each kind has its own view type.
 */
public class SettingItemAdapter extends ListItem implements View.OnClickListener {

    protected final SettingItem item;
    protected final SettingClickListener listener;

    public SettingItemAdapter(Context context, SettingItem item, SettingClickListener listener) {
        // View type 0 is the plain value row. Subclasses pass their own type through the protected
        // constructor, so holders built around different right views are kept apart by type.
        this(context, 0, item, listener);
    }

    protected SettingItemAdapter(Context context, int viewType, SettingItem item, SettingClickListener listener) {
        super(context, viewType);
        this.item = item;
        this.listener = listener;
    }

    public boolean isChecked() {
        return item.isChecked();
    }

    public void setChecked(boolean checked) {
        item.setChecked(checked);
    }

    public void setEnabled(boolean enabled) {
        item.setEnabled(enabled);
    }

    public void setContentText(String text) {
        item.setContent(text);
    }

    @Override
    public boolean isEnabled() {
        return item.isEnabled();
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(baseContext).inflate(R.layout.list_item_setting, parent, false);
        SettingViewHolder holder = new SettingViewHolder(view);
        // Exactly one child is added here, once per holder, and bindViewHolder relies on it being
        // child 0.
        holder.rightLayout.addView(createRightView(holder.rightLayout));
        return holder;
    }

    /**
     * The view on the right of the row: here the value text.
     */
    protected View createRightView(ViewGroup rightLayout) {
        TextView text = new TextView(baseContext);
        text.setTextColor(0xFF999999);
        return text;
    }

    @Override
    public void bindViewHolder(ListViewHolderBase vh, int position, int subPosition) {
        SettingViewHolder holder = (SettingViewHolder) vh;
        holder.title.setText(item.getTitle());
        holder.title.setEnabled(item.isEnabled());
        // Both are hidden on every bind so a recycled row starts clean. bindRightView runs
        // afterwards and may show them again, as the switch row does with content and the upgrade
        // row with the red dot.
        holder.content.setVisibility(View.GONE);
        holder.redDot.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(this);
        holder.itemView.setEnabled(item.isEnabled());
        bindRightView(holder, holder.rightLayout.getChildAt(0));
    }

    protected void bindRightView(SettingViewHolder holder, View rightView) {
        ((TextView) rightView).setText(item.getContent());
    }

    @Override
    public void onClick(View v) {
        // The enabled state is checked again at click time, and with a null listener the click is
        // dropped.
        if (item.isEnabled() && listener != null) {
            listener.onItemSelected(item.getCode());
        }
    }
}
