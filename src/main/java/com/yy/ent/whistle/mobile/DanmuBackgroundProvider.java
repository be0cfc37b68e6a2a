/*
 * Supplies the danmu_bg drawable to the DrawableDanmaku that WhistleApp.createDanmuAdapter builds,
 * loading it through the context BasicConfig holds.
 */
package com.yy.ent.whistle.mobile;

import android.graphics.drawable.Drawable;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.config.BasicConfig;
import com.yy.ent.whistle.mobile.ui.danmaku.DrawableSource;

final class DanmuBackgroundProvider implements DrawableSource {

  @Override public Drawable getDrawable2() {
    return BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(R.drawable.danmu_bg);
  }
}
