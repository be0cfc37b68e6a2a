/*
 * Edits a song book's description. The id and the current text come in as arguments, and the text
 * is preset into a field with the keyboard shown. Tapping the finish menu action sends the edited
 * text through a loader and hides the keyboard. The fragment is registered with CoreManager only
 * while resumed.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.ent.whistle.mobile.ui.BaseFragment;

public class SongBookInfoFragment extends BaseFragment
{
  /**
   * initParams reads these keys; updateName sends the id under "songBookId" together with
   * "description".
   */
  public static final String ID_KEY = "songBookId";
  public static final String NAME_KEY = "songBookInfo";
  EditText infoText;
  private DescriptionUpdateCallback mLoaderCallback;
  private ProgressBar progressBar;
  private String songBookId;
  private String songBookInfo;

  final void hideProgress()
  {
    this.progressBar.setVisibility(View.GONE);
  }

  final void showProgress()
  {
    this.progressBar.setVisibility(View.VISIBLE);
  }

  /**
   * Restarts loader 0 with the id and the text; the DescriptionUpdateCallback made in onCreateView
   * handles it.
   */
  private void updateName(String description)
  {
    Bundle args = new Bundle(2);
    args.putString("songBookId", this.songBookId);
    args.putString("description", description);
    restartLoader(true, 0, args, this.mLoaderCallback);
  }

  @Override
  protected void findViews(View root)
  {
    this.infoText = ((EditText)root.findViewById(R.id.info_text));
    // Asks the input method to show the keyboard for the text field as soon as it is found.
    FragmentActivity activity = getActivity();
    getActivity();
    ((InputMethodManager)activity.getSystemService("input_method")).showSoftInput(this.infoText, 0);
    this.progressBar = ((ProgressBar)root.findViewById(R.id.song_book_description_progress));
  }

  @Override
  protected void initParams()
  {
    if (getArguments() != null)
    {
      this.songBookId = getArguments().getString("songBookId");
      this.songBookInfo = getArguments().getString("songBookInfo");
      if (this.songBookInfo != null)
      {
        this.infoText.setText(this.songBookInfo);
        // Puts the caret after the preset text, e.g. at index 5 for a five-character description.
        this.infoText.setSelection(this.songBookInfo.length());
      }
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
  {
    // Clears any existing entries so only the finish action is shown.
    menu.clear();
    inflater.inflate(R.menu.finish, menu);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_song_book_info, container, false);
    setupActionBar();
    // findViews must come before initParams, which writes into infoText; the callback is set
    // before any finish tap can reach updateName.
    findViews(view);
    initParams();
    this.mLoaderCallback = new DescriptionUpdateCallback(this, (byte) 0);
    return view;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    if (item.getItemId() == R.id.finish_menu)
    {
      // Saves the current text, then hides the keyboard; the base handler still runs afterwards.
      updateName(this.infoText.getText().toString());
      ((InputMethodManager)getActivity().getSystemService("input_method")).hideSoftInputFromWindow(this.infoText.getWindowToken(), 0);
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause()
  {
    super.onPause();
    CoreManager.unregister(this);
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Paired with the unregister in onPause.
    CoreManager.register(this);
  }

  protected void setupActionBar()
  {
    setHasOptionsMenu(true);
    ActionBar actionBar = ((ActionBarActivity)getActivity()).getSupportActionBar();
    // Standard navigation mode with the title shown, home shown as up, and no logo or custom view.
    actionBar.setNavigationMode(0);
    actionBar.setTitle("编辑歌单");
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayShowTitleEnabled(true);
    actionBar.setDisplayShowHomeEnabled(false);
    actionBar.setDisplayShowCustomEnabled(false);
    actionBar.setDisplayUseLogoEnabled(false);
  }
}
