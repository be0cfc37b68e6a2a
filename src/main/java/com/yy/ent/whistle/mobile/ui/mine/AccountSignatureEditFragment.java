/*
 * Signature editing screen that builds its own view and uses the activity's support action bar
 * rather than a custom bar. onCreateView sets up the bar, inflates the signature layout and finds
 * the field. Choosing the save menu item pops the fragment back stack.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.BaseFragment;

public class AccountSignatureEditFragment extends BaseFragment {
   private final String TAG = "修改签名";
   private String name;
   private String userId;
   EditText signature;

   protected void findViews(View view) {
      this.signature = (EditText)view.findViewById(R.id.signature_text);
      this.signature.setFocusable(true);
   }

   protected void initParams() {
      if(this.getArguments() != null) {
         this.userId = this.getArguments().getString("userId");
         this.name = this.getArguments().getString("name");
      }

   }

   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      // Clearing first drops items added by the activity or by other fragments, leaving only the
      // save menu.
      menu.clear();
      inflater.inflate(R.menu.save, menu);
   }

   /**
    * This override calls findViews itself and does not use getFragmentResource; setupActionBar
    * runs before the view exists.
    */
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.setupActionBar();
      View view = LayoutInflater.from(this.getActivity()).inflate(R.layout.fragment_account_edit_signature, container, false);
      this.findViews(view);
      return view;
   }

   public boolean onOptionsItemSelected(MenuItem item) {
      int nextMenu = item.getItemId();
      if(nextMenu == R.id.next_save_menu) {
         // Pops through the activity's support fragment manager, and the item is still passed to
         // the base handler afterwards.
         this.getActivity().getSupportFragmentManager().popBackStack();
      }

      return super.onOptionsItemSelected(item);
   }

   protected void setupActionBar() {
      this.setHasOptionsMenu(true);
      // The host activity must be an ActionBarActivity, or this cast throws ClassCastException.
      ActionBar actionBar = ((ActionBarActivity)this.getActivity()).getSupportActionBar();
      // Mode 0 is standard navigation; up is shown with the title, while the home icon, logo and
      // custom view are hidden.
      actionBar.setNavigationMode(0);
      actionBar.setTitle("修改签名");
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowTitleEnabled(true);
      actionBar.setDisplayShowHomeEnabled(false);
      actionBar.setDisplayShowCustomEnabled(false);
      actionBar.setDisplayUseLogoEnabled(false);
   }
}
