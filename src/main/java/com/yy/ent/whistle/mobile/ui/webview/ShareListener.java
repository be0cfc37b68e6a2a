/*
 * Menu listener for the web activity. Selecting item id 0 asks the page to run its JavaScript
 * share handler through the fragment's setUrl; other ids do nothing.
 */
package com.yy.ent.whistle.mobile.ui.webview;

import com.yy.ent.whistle.mobile.ui.common.MenuActionListener;
import com.yy.ent.whistle.mobile.ui.common.MenuItem2;

final class ShareListener implements MenuActionListener
{
  final JsSupportWebAcitivity activity;

  ShareListener(JsSupportWebAcitivity activity)
  {
    this.activity = activity;
  }

  public final void onItemSelected(MenuItem2 menuItem)
  {
    switch (menuItem.getId())
    {
    case 0:
      this.activity.mFragment.setUrl("javascript:ed.event.onShare()", true);
    }
  }
}
