/*
 * Pushes a reported page title into both the support action bar and the custom action bar of the
 * web activity.
 */
package com.yy.ent.whistle.mobile.ui.webview;

import android.text.TextUtils;

final class ActionBarTitleListener
  implements TitleListener
{
  final JsSupportWebAcitivity activity;

  ActionBarTitleListener(JsSupportWebAcitivity activity)
  {
    this.activity = activity;
  }

  public final void onTitleChanged(String title)
  {
    // Null or empty titles are ignored, so the previous title stays.
    if (!TextUtils.isEmpty(title))
    {
      this.activity.getSupportActionBar().setTitle(title);
      this.activity.customActionBar.setCenterTitle(title);
    }
  }
}
