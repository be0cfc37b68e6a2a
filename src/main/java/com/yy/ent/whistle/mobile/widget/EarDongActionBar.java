/*
 * A RelativeLayout action bar that inflates a fixed layout: a left text, a centred title with an
 * optional subtitle, and a right area. The right area can hold a text, an image button, extra
 * action buttons or a search box. The public setters work as modes: most of them show the back
 * icon, set the title and leave at most one of the right text and right button visible, so the
 * last call decides what shows. onMeasure keeps the title centred by giving it equal side margins.
 * onClick turns every click into code 0, 1 or 2 for the single ActionBarListener.
 */
package com.yy.ent.whistle.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.widget.OnSearchListener;
import com.yy.ent.whistle.mobile.ui.widget.SearchActionBarView;

public class EarDongActionBar extends RelativeLayout implements View.OnClickListener {
    /**
     * Created only by showSearchBar; until then setQueryString does nothing.
     */
    private SearchActionBarView searchView;
    private TextView leftText;
    private TextView rightText;
    private TextView centerText;
    private ImageButton rightButton;
    private TextView centerSubText;
    private ViewGroup rightLayout;
    private View redDot;
    /**
     * Receives the click codes from onClick; while it is null, clicks are dropped.
     */
    private ActionBarListener listener;

    public EarDongActionBar(Context context) {
        super(context);
        initView();
    }

    public EarDongActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EarDongActionBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * All three constructors end here, so every view field below is set before any public method
     * can run. Inflating with this bar as the attached root makes the layout's views its children,
     * which is what lets the findViewById calls below find them.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(
                R.layout.actionbar_text_layout, this, true);
        this.leftText = ((TextView) findViewById(R.id.action_bar_left_text));
        this.rightText = ((TextView) findViewById(R.id.action_bar_right_text));
        this.centerText = ((TextView) findViewById(R.id.action_bar_center_text));
        this.rightButton = ((ImageButton) findViewById(R.id.action_bar_right_btn));
        this.centerSubText = (TextView) findViewById(R.id.action_bar_center_sub_text);
        this.rightLayout = (ViewGroup) findViewById(R.id.right_layout);
        this.redDot = findViewById(R.id.red_dot);

        // Only these three views get this bar as their click listener here; buttons added later by
        // addActionButton register themselves.
        this.leftText.setOnClickListener(this);
        this.rightText.setOnClickListener(this);
        this.rightButton.setOnClickListener(this);

        // Both start in the selected state, so any selected-state look that the layout defines
        // applies from the start.
        this.centerText.setSelected(true);
        this.rightButton.setSelected(true);
    }

    /**
     * The title stays centred on the bar and keeps clear of the wider of its two sides.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass measures every child, so the side widths read below are known; the
        // title's margins can only be worked out from them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // rightLayout itself measures as wide as the bar, so the right side is what shows in it:
        // its text or buttons side by side, not the words that lie over the buttons.
        int right = 0;
        for (int i = 0; i < rightLayout.getChildCount(); i++) {
            View child = rightLayout.getChildAt(i);
            if (child.getVisibility() != View.GONE && (child == rightText || !(child instanceof TextView))) {
                right += child.getMeasuredWidth();
            }
        }
        // Example: a left text 48 px wide and a right text 60 px wide give side = 60, so the title
        // gets 60 px margins on both sides and its centre stays on the bar's centre.
        int side = Math.max(leftText.getVisibility() == View.GONE ? 0 : leftText.getMeasuredWidth(), right);
        MarginLayoutParams params = (MarginLayoutParams) centerText.getLayoutParams();
        // The bar is measured again only when the margins changed, so a steady layout costs one
        // pass; the second pass fits the title inside its new margins.
        if (params.leftMargin != side || params.rightMargin != side) {
            params.leftMargin = side;
            params.rightMargin = side;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void showBackIcon() {
        // Only the left drawable is set, with its word over it; any text already on leftText stays.
        this.leftText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.actionbar_back, 0, 0, 0);
        findViewById(R.id.action_bar_back_word).setVisibility(View.VISIBLE);
    }

    public final void showMoreWithSubTitle() {
        showBackIcon();
        showMoreButton();
        this.centerSubText.setVisibility(View.VISIBLE);
    }

    public final void setTitleRes(int titleRes) {
        showBackIcon();
        this.centerText.setText(titleRes);
        this.rightText.setVisibility(View.GONE);
        this.rightButton.setVisibility(View.GONE);
    }

    public final void setTitleAndRightRes(int titleRes, int rightRes) {
        showBackIcon();
        this.centerText.setText(titleRes);
        this.rightText.setText(rightRes);
        this.rightText.setVisibility(View.VISIBLE);
        this.rightButton.setVisibility(View.GONE);
    }

    /**
     * Hides the right text and right button so that only the search box fills the right area.
     */
    public final void showSearchBar(OnSearchListener onSearchListener) {
        showBackIcon();
        this.rightText.setVisibility(View.GONE);
        this.rightButton.setVisibility(View.GONE);
        // Each call builds a new box and adds it to rightLayout; the field keeps only the latest
        // box for setQueryString.
        this.searchView = new SearchActionBarView(getContext());

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rightLayout.addView(searchView);
        searchView.setLayoutParams(layoutParams);
        // The box lies right of the back button, which stays free for a tap.
        ((RelativeLayout.LayoutParams) rightLayout.getLayoutParams()).addRule(RelativeLayout.RIGHT_OF, R.id.action_bar_left_text);
        searchView.setOnSearchListener(onSearchListener);
    }

    public final void setListener(ActionBarListener listener) {
        this.listener = listener;
    }

    public final void setTitleText(String text) {
        showBackIcon();
        this.centerText.setText(text);
        this.rightText.setVisibility(View.GONE);
        this.rightButton.setVisibility(View.GONE);
    }

    public final void setTitleAndRightText(String title, String rightStr) {
        showBackIcon();
        this.centerText.setText(title);
        this.rightText.setText(rightStr);
        this.rightText.setVisibility(View.VISIBLE);
        this.rightButton.setVisibility(View.GONE);
    }

    /**
     * Unlike the title setters, this does not call showBackIcon, so the left side shows the given
     * text plus whatever drawable was set earlier.
     */
    public final void setLeftCenterRightText(String leftStr, String centerStr, String rightStr) {
        this.leftText.setText(leftStr);
        this.centerText.setText(centerStr);
        this.rightText.setText(rightStr);
        this.rightText.setVisibility(View.VISIBLE);
        this.rightButton.setVisibility(View.GONE);
    }

    /**
     * Affects both the right text and the right button, whichever of them is showing.
     */
    public final void setRightEnabled(boolean enabled) {
        this.rightText.setEnabled(enabled);
        this.rightButton.setEnabled(enabled);
    }

    public final void showMoreButton() {
        this.rightText.setVisibility(View.GONE);
        this.rightButton.setVisibility(View.VISIBLE);
        this.rightButton.setImageResource(R.drawable.actionbar_more);
    }

    /**
     * The left side shows Cancel with no fresh back icon, and the right text shows Publish; their
     * clicks still report codes 0 and 1.
     */
    public final void setPublishMode(int titleRes) {
        this.leftText.setText(R.string.cancel);
        this.centerText.setText(titleRes);
        this.rightText.setText(R.string.action_publish);
        this.rightText.setVisibility(View.VISIBLE);
        this.rightButton.setVisibility(View.GONE);
    }

    public final void setCenterAndRightText(String centerString, String rightString) {
        showBackIcon();
        this.centerText.setText(centerString);
        this.rightText.setText(rightString);
        this.rightText.setVisibility(View.VISIBLE);
        this.rightButton.setVisibility(View.GONE);
    }

    public final View getRightButton() {
        return this.rightButton;
    }

    /**
     * Each call adds another button, with its word, to the left of the right button. All of them
     * report code 2 to the listener.
     */
    public final void addActionButton(int drawableId, int wordId) {
        ViewGroup parent = this.rightLayout;
        ImageButton button = (ImageButton) LayoutInflater.from(getContext()).inflate(
                R.layout.actionbar_btn, null);
        button.setImageResource(drawableId);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        buttonParams.addRule(RelativeLayout.LEFT_OF, R.id.action_bar_right_btn);
        button.setLayoutParams(buttonParams);
        button.setOnClickListener(this);
        // A fresh id is needed because the word's RelativeLayout rules name the button by id.
        // Since it matches neither the left nor the right id, onClick reports it as 2.
        button.setId(View.generateViewId());
        parent.addView(button);
        // The word lies over the icon's foot, white on a dark backing, and takes no touch, so the
        // tap reaches the button. The icon is drawn centred in the button, which is as tall as the
        // bar: the word is raised by the button's bottom padding so that it lies on the icon.
        TextView word = new TextView(getContext(), null, 0, R.style.ButtonWord);
        word.setText(wordId);
        word.setGravity(Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams wordParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wordParams.addRule(RelativeLayout.ALIGN_LEFT, button.getId());
        wordParams.addRule(RelativeLayout.ALIGN_RIGHT, button.getId());
        wordParams.addRule(RelativeLayout.ALIGN_BOTTOM, button.getId());
        wordParams.bottomMargin = button.getPaddingBottom();
        parent.addView(word, wordParams);
    }

    /**
     * 展示小红点
     */
    public final void showRedDot() {
        redDot.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the right button with the given image in place of the right text.
     */
    public final void setMoreIcon(int work_more) {
        this.rightText.setVisibility(View.GONE);
        this.rightButton.setVisibility(View.VISIBLE);
        this.rightButton.setImageResource(work_more);
    }

    /**
     * As setMoreIcon, and the button's word, in place of More, says what it does.
     */
    public final void setMoreIcon(int drawableId, int wordId) {
        setMoreIcon(drawableId);
        ((TextView) findViewById(R.id.action_bar_right_word)).setText(wordId);
    }

    public final void hideRedDot() {
        redDot.setVisibility(View.GONE);
    }

    public final void setRightTextRes(int resId) {
        this.rightText.setText(resId);
        this.rightButton.setVisibility(View.GONE);
        this.rightText.setVisibility(View.VISIBLE);
    }

    public final String getCenterTitle() {
        return this.centerText.getText().toString();
    }

    /**
     * Leaves only the right button on the bar, with the home "more" icon. No method in this class
     * makes the left text or title visible again, so they stay hidden after this call.
     */
    public final void showHomeMode() {
        centerText.setVisibility(View.GONE);
        leftText.setVisibility(View.GONE);
        rightText.setVisibility(View.GONE);
        rightButton.setVisibility(View.VISIBLE);
        setMoreIcon(R.drawable.action_bar_more_home);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click is ignored.
        if (listener == null) return;
        // 0: left, 1: right text or button, 2: any other button
        if (v.getId() == R.id.action_bar_left_text) {
            listener.onActionClick(0);
        } else if (v.getId() == R.id.action_bar_right_text || v.getId() == R.id.action_bar_right_btn) {
            listener.onActionClick(1);
        } else {
            listener.onActionClick(2);
        }
    }

    public void setCenterTitle(int titleRes) {
        centerText.setText(titleRes);
    }

    public void setCenterTitle(String title) {
        centerText.setText(title);
    }

    /**
     * The subtitle becomes visible here, and nothing in this class hides it again.
     */
    public void setPrimaryAndSutTitle(String primaryTitle, String subTitle) {
        centerText.setText(primaryTitle);
        centerSubText.setText(subTitle);
        centerSubText.setVisibility(View.VISIBLE);
    }

    /**
     * Before showSearchBar there is no box, so the query is dropped.
     */
    public void setQueryString(String query) {
        if (searchView != null) {
            searchView.setQueryString(query);
        }
    }

    /**
     * Same effect as setRightTextRes.
     */
    public void setRightText(int resId) {
        rightText.setText(resId);
        rightText.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.GONE);
    }

    public void setRightText(String text) {
        rightText.setText(text);
        rightText.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.GONE);
    }
}
