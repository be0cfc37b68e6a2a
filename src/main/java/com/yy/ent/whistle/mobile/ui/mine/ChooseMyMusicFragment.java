/*
 * Screen for adding songs to a song book. It shows three fixed rows (downloads, recent and
 * favourites) above whatever SongBookPickHandler adds to the shared MineListAdapter and ListView.
 * The arguments give the song book id, whether the book is public and the ids of songs already
 * chosen, and the handler receives all of them. For a private book the action bar's right button
 * reads as finish, but only if the bar was created before initParams runs.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.view.View;
import android.widget.ListView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.mine.adapter.MineListAdapter;
import com.yy.ent.whistle.mobile.ui.mine.adapter.MyMusicItem;
import com.yy.ent.whistle.mobile.ui.mine.adapter.SongListHeaderModel;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

public class ChooseMyMusicFragment extends BaseFragment {
   /**
    * Argument keys; initParams reads the same strings as literals, plus selected_ids for the tag
    * ids.
    */
   public static final String SONG_BOOK_ID_KEY = "SONG.BOOK.ID";
   public static final String IS_PUBLIC_SONG_BOOK = "isPublicSbk";
   public static final String SONG_IDS = "songIdS";
   private ListView listView;
   private MineListAdapter adapter;
   private SongListHeaderModel recentlyModel;
   private SongListHeaderModel favorModel;
   private SongListHeaderModel downloadModel;
   private long[] selectedTagIds;
   String[] seletedSongIds;
   String songBookId;
   private EarDongActionBar customActionBar;
   boolean isPublic;

   private void initListViewHeader() {
      // Clearing first keeps repeated calls from stacking duplicate rows; the models are built
      // once, reused, and each starts with "0" as its third value.
      this.adapter.clear();
      if(this.downloadModel == null) {
         this.downloadModel = new SongListHeaderModel(R.drawable.my_music_download, this.getResources().getString(R.string.mine_songs_download), "0");
      }

      // Rows go in the order downloads, recent, favourites, with SubmitSelectionListener,
      // AddSelectionListener and AddAllSongsListener attached in that same order.
      MyMusicItem downloadItem = new MyMusicItem(this.getActivity(), this.downloadModel, (byte) 0);
      downloadItem.setListener(new SubmitSelectionListener(this));
      this.adapter.addItem(downloadItem);
      if(this.recentlyModel == null) {
         this.recentlyModel = new SongListHeaderModel(R.drawable.my_music_recently, this.getResources().getString(R.string.mine_songs_recently), "0");
      }

      MyMusicItem recentItem = new MyMusicItem(this.getActivity(), this.recentlyModel, (byte) 0);
      recentItem.setListener(new AddSelectionListener(this));
      this.adapter.addItem(recentItem);
      if(this.favorModel == null) {
         this.favorModel = new SongListHeaderModel(R.drawable.unlike_heart, this.getResources().getString(R.string.action_my_favor), "0");
      }

      MyMusicItem favorItem = new MyMusicItem(this.getActivity(), this.favorModel, (byte) 0);
      favorItem.setListener(new AddAllSongsListener(this));
      this.adapter.addItem(favorItem);
   }

   protected void findViews(View view) {
      this.listView = (ListView)view.findViewById(R.id.listView);
   }

   protected int getFragmentResource() {
      return R.layout.fragment_music_group;
   }

   protected void initParams() {
      if(this.getArguments() != null) {
         this.songBookId = this.getArguments().getString("SONG.BOOK.ID");
         this.selectedTagIds = this.getArguments().getLongArray("selected_ids");
         this.isPublic = this.getArguments().getBoolean("isPublicSbk");
         this.seletedSongIds = this.getArguments().getStringArray("songIdS");
         // This depends on call order: if onCreateCustomActionBar has not run yet, the bar is null
         // and the finish label is not set here.
         if(!this.isPublic && this.customActionBar != null) {
            this.customActionBar.setRightTextRes(R.string.action_finish_step);
         }
      }

   }

   protected void initView() {
      // The adapter must exist and hold the header rows before it is attached and handed to
      // SongBookPickHandler.
      this.adapter = new MineListAdapter();
      this.initListViewHeader();
      this.listView.setAdapter(this.adapter);
      // The handler is not kept in a field. It gets the activity, this fragment, the adapter, the
      // list view and the values read in initParams, so initParams must run first for those to be
      // set.
      new SongBookPickHandler(this.getActivity(), this, this.songBookId, this.adapter, this.listView, this.isPublic, this.seletedSongIds);
   }

   protected EarDongActionBar onCreateCustomActionBar() {
      this.customActionBar = new EarDongActionBar(this.getActivity());
      this.customActionBar.setTitleRes(R.string.song_book_add_song);
      this.customActionBar.setListener(new ChooseMusicButtonListener(this));
      return this.customActionBar;
   }
}
