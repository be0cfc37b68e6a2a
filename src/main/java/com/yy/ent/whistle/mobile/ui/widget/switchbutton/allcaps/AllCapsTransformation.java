/*
 * Uppercases text with the locale read once at construction, so later configuration changes are
 * not picked up. transform works only after enableLengthChange has been called; until then it logs
 * a warning and returns the input unchanged, since uppercasing can change a string's length.
 */
package com.yy.ent.whistle.mobile.ui.widget.switchbutton.allcaps;

import android.content.Context;
import android.util.Log;

import java.util.Locale;

public final class AllCapsTransformation
  implements LengthChangeTransformation
{
  private boolean lengthChangeEnabled;
  private Locale locale;

  public AllCapsTransformation(Context context)
  {
    this.locale = context.getResources().getConfiguration().locale;
  }

  @Override
  public final CharSequence transform(CharSequence text)
  {
    if (this.lengthChangeEnabled)
    {
      if (text != null)
        text = text.toString().toUpperCase(this.locale);
      else
        text = null;
    }
    else
      Log.w("AllCapsTransformationMethod", "Caller did not enable length changes; not transforming text");
    return text;
  }

  @Override
  public final void enableLengthChange()
  {
    this.lengthChangeEnabled = true;
  }
}
