/*
 * Lets the user enter a song book name of up to 40 characters, then either saves it or hands it
 * back to the previous screen. The id and current name come from the arguments, and the action
 * bar's finish button is enabled only while the text is non-empty. On selection, a null id caches
 * the name for the summary screen and pops the back stack, while a set id sends the rename through
 * loader 0. The fragment registers with CoreManager on resume and unregisters on pause.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.cache.CacheClientFactory;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.util.KeyboardUtil;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.musicgroup.songbook.SbkSummaryFragment;
import com.yy.ent.whistle.mobile.ui.widget.EasyClearEditText;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

/**
 * desc : 	修改歌单名Fragment
 */

public class SongBookNameFragment extends BaseFragment {
    EasyClearEditText nameText;
    private EarDongActionBar customActionBar;
    private ProgressBar progressBar;
    private NameUpdateCallback songBookNameCallback = new NameUpdateCallback(this, (byte) 0);
    private String songBookId;
    private String songBookName;
    private NameTextWatcher textWatcher;
    public static final String ID_KEY = "songBookId";
    public static final String NAME_KEY = "songBookName";

    @Override
    protected int getFragmentResource() {
        return R.layout.activity_song_book_name;
    }

    @Override
    protected void findViews(View root) {
        nameText = (EasyClearEditText) root.findViewById(R.id.name_text);
        progressBar = ((ProgressBar) root.findViewById(R.id.update_song_book_progress));
    }

    @Override
    protected void initParams() {
        // Missing arguments leave both the id and the name null, so a later selection takes the
        // cache-and-return path.
        if (getArguments() != null) {
            songBookId = getArguments().getString(ID_KEY);
            songBookName = getArguments().getString(NAME_KEY);
            if (songBookName != null) {
                nameText.setText(songBookName);
                // Puts the cursor after the last character, so typing continues the existing name.
                nameText.setSelection(songBookName.length());
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // LengthFilter cuts typed or pasted text, so the field never holds more than 40
        // characters.
        InputFilter[] inputFilters = {new InputFilter.LengthFilter(40)};
        textWatcher = new NameTextWatcher(this);
        nameText.setFilters(inputFilters);
        nameText.addTextChangedListener(textWatcher);
        nameText.setSmartIconClickListener(EasyClearEditText.defaultClickListener());
    }

    private void backSbkDetails(String songBookName) {
        SongBookInfo songBookInfo = new SongBookInfo();
        songBookInfo.setSongBookName(songBookName);
        // The name is passed through the shared cache under the summary fragment's class name plus
        // "tags", and only the name is set on the otherwise empty SongBookInfo.
        CacheClientFactory.getDefaultClient().put(
                SbkSummaryFragment.class.getName().concat("tags"),
                songBookInfo);
        getFragmentManager().popBackStackImmediate();
    }

    private void updateName(String songBookName) {
        // An empty name shows a toast asking for a song book name and sends nothing.
        if (StringUtils.isEmpty(songBookName)) {
            Toast.makeText(getActivity(), "请输入歌单名称", Toast.LENGTH_LONG).show();
        } else {
            Bundle bundle = new Bundle(2);
            bundle.putString(ID_KEY, songBookId);
            bundle.putString(NAME_KEY, songBookName);
            restartLoader(true, 0, bundle, songBookNameCallback);
        }
    }

    @Override
    public boolean isShowBottomBar() {
        return false;
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        customActionBar = new EarDongActionBar(this.getActivity());
        // Disabled at creation; onPrepareActionBar enables it once the text is non-empty.
        customActionBar.setRightEnabled(false);
        customActionBar.setTitleAndRightRes(R.string.setting_song_book_name, R.string.action_finish_step);
        customActionBar.setListener(new SongNameSelectListener(this));
        return customActionBar;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        //注销
        CoreManager.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        onPrepareActionBar();
        nameText.requestFocus();
        // Focus is requested first, so the keyboard opens for the name field.
        KeyboardUtil.showKeyboard(getActivity(), nameText, 250L);
        //注册
        CoreManager.register(this);
    }

    final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    final void onPrepareActionBar() {
        String nameT = nameText.getText().toString();
        customActionBar.setRightEnabled(!CollectionUtils.isEmpty(nameT));
    }

    final void doActionAfterSelected(String songBookName) {
        // A null id means there is no existing song book to rename, so the name is handed back
        // instead of going through the rename loader.
        if (songBookId == null) {
            backSbkDetails(songBookName);
        } else {
            updateName(songBookName);
        }
    }
}
