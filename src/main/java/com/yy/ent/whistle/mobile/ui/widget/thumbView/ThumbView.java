/*
 * A toggle made of an inflated image button and a count label. setCountAndSelected records the
 * baseline count and state from outside. onClick asks the ThumbStateListener whether toggling is
 * allowed, flips the button and shows a count relative to that baseline. It then hands off to
 * ClickDispatcher, which reports the new state back through ThumbClickAdapter. Clicks never change
 * the stored count or selected flag, so repeated clicks return to the baseline.
 */
package com.yy.ent.whistle.mobile.ui.widget.thumbView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.android.yymusic.util.ClickDispatcher;
import com.yy.android.yymusic.util.ClickListener;
import com.yy.ent.whistle.mobile.framework.R;

public class ThumbView extends LinearLayout
  implements View.OnClickListener
{
  private long count;
  private ClickDispatcher clickDispatcher;
  private TextView countText;
  ImageView thumbButton;
  private boolean selected;
  ThumbStateListener stateListener;
  /**
   * Built in the field initializer, which runs before the constructor calls initViews, so the
   * dispatcher created there receives an existing listener.
   */
  private ClickListener clickListener = new ThumbClickAdapter(this);

  public ThumbView(Context context)
  {
    super(context);
    initViews();
  }

  public ThumbView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initViews();
  }

  public ThumbView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    initViews();
  }

  private void initViews()
  {
    LayoutInflater.from(getContext()).inflate(R.layout.layout_thumb_view, this, true);
    this.thumbButton = ((ImageView)findViewById(R.id.thumb_btn));
    this.countText = ((TextView)findViewById(R.id.thumb_count));
    setOnClickListener(this);
    this.clickDispatcher = new ClickDispatcher(this.clickListener);
  }

  private void updateCountText(String text, boolean selected)
  {
    this.countText.setText(text);
    if (selected)
    {
      this.countText.setTextColor(Color.parseColor("#ddbd6c"));
      return;
    }
    this.countText.setTextColor(Color.parseColor("#202020"));
  }

  public final void setCountAndSelected(boolean selected, long count)
  {
    this.count = count;
    this.selected = selected;
    this.thumbButton.setSelected(selected);
    updateCountText(String.valueOf(count), selected);
  }

  public final void setStateListener(ThumbStateListener stateListener)
  {
    this.stateListener = stateListener;
  }

  @Override
  public void onClick(View view)
  {
    long l1 = 0L;
    // A state listener must be set before any click arrives, because it is called here without a
    // check.
    if (this.stateListener.canToggle())
    {
      boolean bool = true;
      if (this.thumbButton.isSelected())
        bool = false;
      this.thumbButton.setSelected(bool);
      // the shown count is relative to the count last set from outside
      if (this.selected)
      {
        // With a baseline of 10 and selected, a click unselects and shows 9 (never below 0), and a
        // second click shows 10 again. With a baseline of 10 and unselected, clicks alternate
        // between 11 and 10.
        if (!bool)
        {
          if (this.count > 0L)
            l1 = this.count - 1L;
        }
        else
          l1 = this.count;
      }
      else if (bool)
        l1 = 1L + this.count;
      else
        l1 = this.count;
      updateCountText(String.valueOf(l1), bool);
      // Dispatches after the button is flipped, so the adapter reads the new isSelected value.
      this.clickDispatcher.dispatch();
    }
  }

  public void setThumbResource(int resId)
  {
    if (this.thumbButton != null)
      this.thumbButton.setImageResource(resId);
  }
}
