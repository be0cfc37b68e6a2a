/*
 * Category header variant with a taller bar, its own dot image and a built-in right-side "more"
 * view that holds a text and an image. setMoreActionEnable shows either part and hides the whole
 * slot when both are off; disableMoreAction turns both off.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;

public class MusicGroupListCategoryView extends ListItemCategoryView {

    /**
     * Set during the super constructor through initViews. These fields must keep no initializer,
     * or the initializer would reset them after initViews runs.
     */
    private View moreActionText;

    private View moreImg;


    public MusicGroupListCategoryView(Context context) {
        super(context);
    }


    public MusicGroupListCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public MusicGroupListCategoryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public final void disableMoreAction() {
        setMoreActionEnable(false, false);
    }


    @Override
    protected final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.list_item_category_base, this, true);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.category_title_bar_item_height));
        setLayoutParams(params);
        ImageView dotImg = (ImageView) findViewById(R.id.dot);
        dotImg.setImageResource(R.drawable.category_title_bar_head);

        categoryView = (TextView) findViewById(R.id.category);

        rightLayout = (ViewGroup) findViewById(R.id.right_layout);
        rightLayout.setOnClickListener(this);

        bottomLine = findViewById(R.id.line);

        View moreView = View.inflate(getContext(), R.layout.layout_category_title_bar_right, null);
        moreActionText = moreView.findViewById(R.id.more_action_text);
        moreImg = moreView.findViewById(R.id.more_img);
        setRightItemView(moreView);
    }


    public void setMoreActionEnable(boolean showMoreText, boolean showMoreImg) {
        // INVISIBLE keeps the slot's space, so the title layout does not shift; an invisible slot
        // also takes no taps.
        if (showMoreText || showMoreImg) {
            rightLayout.setVisibility(View.VISIBLE);
        } else {
            rightLayout.setVisibility(View.INVISIBLE);
        }
        moreActionText.setVisibility(showMoreText ? View.VISIBLE : View.INVISIBLE);
        moreImg.setVisibility(showMoreImg ? View.VISIBLE : View.INVISIBLE);
    }
}
