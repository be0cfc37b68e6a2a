/*
 * Shows a duration given in milliseconds as minutes:seconds text. setTimeText picks the layout by
 * formatMode, which every constructor sets to 1; any other mode leaves the current text unchanged.
 * setCountDownListener only keeps the listener in a field.
 */
package com.yy.ent.whistle.mobile.ui.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CountDownTextView extends TextView
{
  private final int baseValue;
  private CountDownListener countDownListener;
  private int formatMode;
  private final int millisPerSecond;
  private final int millisPerStep;
  private final int secondsPerMinute;
  private final int stepValue;

  public CountDownTextView(Context context)
  {
    super(context);
    this.millisPerSecond = 1000;
    this.millisPerStep = 1000;
    this.secondsPerMinute = 60;
    this.baseValue = 0;
    this.stepValue = 1;
    this.formatMode = 1;
  }

  public CountDownTextView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.millisPerSecond = 1000;
    this.millisPerStep = 1000;
    this.secondsPerMinute = 60;
    this.baseValue = 0;
    this.stepValue = 1;
    this.formatMode = 1;
  }

  public CountDownTextView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    this.millisPerSecond = 1000;
    this.millisPerStep = 1000;
    this.secondsPerMinute = 60;
    this.baseValue = 0;
    this.stepValue = 1;
    this.formatMode = 1;
  }

  public void setCountDownListener(CountDownListener countDownListener)
  {
    this.countDownListener = countDownListener;
  }

  public void setTimeText(long millis)
  {
    String str = "";
    switch (this.formatMode)
    {
    case 1:
      // shown as minutes:seconds, seconds always two digits
      int i = (int)millis / 1000 / 60;
      // Appends the leading digits of the minute count. For a single-digit count the loop does not
      // run; for 12 it appends 12 / 10 = 1 before the ones digit below.
      for (int j = ("" + i).length() - 1; j > 0; j--)
        str = str + i / (int)Math.pow(10.0D, j);
      str = str + i % 10;
      // Seconds within the minute are millis / 1000 minus the whole minutes. The tens digit goes
      // here and the ones digit on the next line, so 125000 ms gives 2 minutes and 5 seconds,
      // shown as "2:05".
      str = str + ":" + (int)(millis / 1000L - i * 60) / 10;
      setText(str + (int)(millis / 1000L - i * 60) % 10);
      break;
    default:
      break;
    }
  }
}
