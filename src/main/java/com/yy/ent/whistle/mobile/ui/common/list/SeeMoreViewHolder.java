/*
 * Holds the see-more button of a list footer row together with the FooterButtonAdapter that
 * created it, so code handling the button can reach that adapter.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.view.View;
import android.widget.Button;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

/**
 * 查看更多的列表项item<br>
 */
final class SeeMoreViewHolder extends ListViewHolderBase {

    /**
     * 继续加载按钮
     */
    public Button seeMoreButton;

    final FooterButtonAdapter owner;

    public SeeMoreViewHolder(FooterButtonAdapter owner, View view) {
        super(view);
        this.owner = owner;
        seeMoreButton = (Button) view.findViewById(R.id.see_more_btn);
    }
}
