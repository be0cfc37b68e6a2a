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

/**
 * Edits a song book's description text and saves it from the finish menu item.
 */
public class SongBookInfoFragment extends BaseFragment
{
  public static final String ID_KEY = "songBookId";
  /**
   * Argument carrying the current description, which prefills the editor.
   */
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
   * Sends the text as "description" with the book id; loader 0 restarts on every finish tap.
   */
  private void updateName(String paramString)
  {
    Bundle localBundle = new Bundle(2);
    localBundle.putString("songBookId", this.songBookId);
    localBundle.putString("description", paramString);
    restartLoader(true, 0, localBundle, this.mLoaderCallback);
  }

  @Override
  protected void findViews(View paramView)
  {
    this.infoText = ((EditText)paramView.findViewById(R.id.info_text));
    FragmentActivity localFragmentActivity = getActivity();
    getActivity();
    ((InputMethodManager)localFragmentActivity.getSystemService("input_method")).showSoftInput(this.infoText, 0);
    this.progressBar = ((ProgressBar)paramView.findViewById(R.id.song_book_description_progress));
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
        // Cursor goes after the prefilled text.
        this.infoText.setSelection(this.songBookInfo.length());
      }
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu paramMenu, MenuInflater paramMenuInflater)
  {
    // Clears items already in the menu, leaving only the finish item.
    paramMenu.clear();
    paramMenuInflater.inflate(R.menu.finish, paramMenu);
  }

  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // Inflated with attach false; the fragment machinery attaches the returned view.
    View localView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_song_book_info, paramViewGroup, false);
    setupActionBar();
    // findViews must run before initParams, which writes into infoText.
    findViews(localView);
    initParams();
    this.mLoaderCallback = new DescriptionUpdateCallback(this, (byte) 0);
    return localView;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    if (paramMenuItem.getItemId() == R.id.finish_menu)
    {
      updateName(this.infoText.getText().toString());
      ((InputMethodManager)getActivity().getSystemService("input_method")).hideSoftInputFromWindow(this.infoText.getWindowToken(), 0);
    }
    return super.onOptionsItemSelected(paramMenuItem);
  }

  @Override
  public void onPause()
  {
    super.onPause();
    // Pairs with the onResume registration, so core callbacks reach this fragment only while it is
    // resumed.
    CoreManager.unregister(this);
  }

  @Override
  public void onResume()
  {
    super.onResume();
    CoreManager.register(this);
  }

  protected void setupActionBar()
  {
    setHasOptionsMenu(true);
    ActionBar localActionBar = ((ActionBarActivity)getActivity()).getSupportActionBar();
    // 0 is ActionBar.NAVIGATION_MODE_STANDARD.
    localActionBar.setNavigationMode(0);
    localActionBar.setTitle("编辑歌单");
    localActionBar.setDisplayHomeAsUpEnabled(true);
    localActionBar.setDisplayShowTitleEnabled(true);
    localActionBar.setDisplayShowHomeEnabled(false);
    localActionBar.setDisplayShowCustomEnabled(false);
    localActionBar.setDisplayUseLogoEnabled(false);
  }
}
