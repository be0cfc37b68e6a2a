/*
 * Nickname editor. The field starts with the name argument and is capped at 16 characters, and the
 * action bar's save button is enabled only while the field is not empty. NickLengthWatcher and
 * NickUpdateCallbacks both get this fragment. A save sends the text under the nick key to loader
 * 0, and the package-visible showProgress, hideProgress, onPrepareRightBar and goBack are the
 * hooks those helpers can call. The keyboard is shown on resume and hidden on pause.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.KeyboardUtil;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.widget.EasyClearEditText;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

public class AccountNameEditFragment extends BaseFragment {
   public static final String USER_ID_KEY = "userId";
   public static final String USERNAME_KEY = "name";
   private EarDongActionBar customActionBar;
   private String name;
   private EasyClearEditText nameText;
   private NickUpdateCallbacks updateLoaderCallback;
   private NickLengthWatcher inputTextWatcher;
   private View progress;


   final void goBack() {
      // Posting to the progress view defers PopBackStackRunnable until after the current callback
      // returns on the UI thread.
      this.progress.post(new PopBackStackRunnable(this));
   }

   final void hideProgress() {
      this.progress.setVisibility(View.GONE);
   }

   final void onPrepareRightBar() {
      // Empty text disables save; one character or more enables it.
      boolean enabled = this.nameText.getText().length() > 0;
      this.customActionBar.setRightEnabled(enabled);
   }

   final void saveNick() {
      Bundle bundle = new Bundle(1);
      bundle.putString("nick", this.nameText.getText().toString());
      // Loader 0 is restarted with the current text each time save is pressed.
      this.restartLoader(true, 0, bundle, this.updateLoaderCallback);
   }

   final void showProgress() {
      this.progress.setVisibility(View.VISIBLE);
   }

   protected void findViews(View view) {
      this.nameText = (EasyClearEditText)view.findViewById(R.id.name_text);
      // LengthFilter stops input beyond 16 characters, and pasted text is cut to 16.
      this.nameText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
      this.progress = view.findViewById(R.id.progressbar);
   }

   protected int getFragmentResource() {
      return R.layout.fragment_account_edit_name;
   }

   protected void initParams() {
      if(this.getArguments() != null) {
         this.name = this.getArguments().getString("name");
      }

      this.updateLoaderCallback = new NickUpdateCallbacks(this, this.getActivity());
      this.inputTextWatcher = new NickLengthWatcher(this);
   }

   protected void initView() {
      // The name is set before the watcher is added, so this initial text does not reach
      // NickLengthWatcher; onResume sets the save state instead.
      if(this.name != null) {
         this.nameText.setText(this.name);
      }

      this.nameText.requestFocus();
      this.nameText.setSmartIconClickListener(EasyClearEditText.defaultClickListener());
      this.nameText.addTextChangedListener(this.inputTextWatcher);
   }

   protected EarDongActionBar onCreateCustomActionBar() {
      this.customActionBar = new EarDongActionBar(this.getActivity());
      // Save starts disabled; onResume enables it if the prefilled name is not empty.
      this.customActionBar.setRightEnabled(false);
      this.customActionBar.setTitleAndRightRes(R.string.modify_nick, R.string.action_save_step);
      this.customActionBar.setListener(new AccountNameButtonListener(this));
      return this.customActionBar;
   }

   public void onPause() {
      super.onPause();
      KeyboardUtil.hideKeyboard(this.getActivity());
   }

   public void onResume() {
      super.onResume();
      this.onPrepareRightBar();
      // Opening the keyboard is delayed 250 ms, for the field that requested focus in initView.
      KeyboardUtil.showKeyboard(this.getActivity(), this.nameText, 250L);
   }
}
