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
    * Opens the title's section. The list's groups hold no child rows (their content follows
    * as rows of their own), so there is nothing folded under a title to show.
    */
   public final void expand() {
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
