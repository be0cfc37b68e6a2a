package com.yy.ent.whistle.mobile.ui.singers.adapter;

import android.content.Context;
import android.view.View;

import com.yy.ent.whistle.mobile.ui.common.list.CategoryAdapter;

/**
 * A category header whose name is the title given. setupView does nothing.
 */
public final class TitledItem extends CategoryAdapter {
   String title;

   public TitledItem(Context context, String title)
   {
      super(context);
      this.title = title;
   }

   public final void setupView(View view) {
   }

   /**
    * A title row has no right-side action.
    */
   @Override
   public final void onItemViewClick(View view) {
   }

   public final String getCategoryName() {
	      return this.title;
	   }
}
