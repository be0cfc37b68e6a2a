/*
 * Lets the user pick tags for a song book from the inherited tag grid. initParams reads the song
 * book id and any preselected tag ids from the arguments, seeding checkedTags with null values;
 * setItemSelected then marks those tags as selected and fills in their MusicTypeVo as the grid
 * shows them. updateTags has two paths: with a song book id it restarts loader 0 through
 * sbkTagsCallback with the id and the joined tag ids; without one it writes a SongBookInfo into
 * the default cache client and pops the back stack. Network errors, timeouts and logout hide the
 * progress bar found in findViews.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.cache.CacheClientFactory;
import com.yy.android.yymusic.core.auth.LoginClient;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.utils.ConversionUtils;
import com.yy.ent.whistle.mobile.ui.common.fragment.tags.MusicTagsFragment;
import com.yy.ent.whistle.mobile.ui.common.group.SongBookSongGroupFragment;
import com.yy.ent.whistle.mobile.ui.mine.adapter.song.TagGridAdapter;
import com.yy.ent.whistle.mobile.ui.musicgroup.songbook.SbkSummaryFragment;
import com.yy.ent.whistle.mobile.ui.song.MusicTypeVo;
import com.yy.ent.whistle.mobile.utils.ToastUtils;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChooseTagsFragment extends MusicTagsFragment implements LoginClient {

    /**
     * Same key that initParams reads the song book id from.
     */
    public static final String SONG_BOOK_KEY = "songBook";

    ProgressBar progressBar;
    /**
     * Selected tag ids mapped to their tag, in insertion order so the ids and names built in
     * updateTags keep the order they were added; the 3 is only an initial capacity.
     */
    Map<Long, MusicTypeVo> checkedTags = new LinkedHashMap<Long, MusicTypeVo>(3);
    private String songBookId;
    private UpdateTagsLoaderCallbacks sbkTagsCallback = new UpdateTagsLoaderCallbacks(this, (byte) 0);

    /**
     * Gives getArguments() a non-null bundle, so the fragment can be created without arguments and
     * callers can still put entries into it.
     */
    public ChooseTagsFragment() {
        setArguments(new Bundle());
    }

    void goBack() {
        // The same class name serves as the fragment tag and the back-stack entry name; popping
        // with flag 0 returns to that entry without removing it, and when no such fragment exists
        // the whole activity is finished instead.
        if (getFragmentManager().findFragmentByTag(SongBookSongGroupFragment.class.getName()) != null) {
            getFragmentManager().popBackStack(SongBookSongGroupFragment.class.getName(), 0);
        } else {
            getActivity().finish();
        }
    }

    void updateTags() {
        if (songBookId != null) {
            Bundle args = new Bundle(2);
            args.putString("songBookId", songBookId);
            args.putString("tagIds", ConversionUtils.joinKeys(checkedTags));
            restartLoader(true, 0, args, sbkTagsCallback);
        } else if (checkedTags != null) {
            SongBookInfo info = new SongBookInfo();
            Long[] tagIds = new Long[checkedTags.size()];
            String[] tagNames = new String[checkedTags.size()];
            int index = 0;
            for (Map.Entry<Long, MusicTypeVo> entry : checkedTags.entrySet()) {
                tagIds[index] = entry.getKey();
                // Ids from selected_ids only get a MusicTypeVo when setItemSelected sees that tag;
                // until then their name is left null.
                MusicTypeVo vo = entry.getValue();
                tagNames[index] = vo != null ? vo.getName() : null;
                index++;
            }
            info.setTagIds(tagIds);
            info.setTagNames(tagNames);
            // The result is stored in the cache under the SbkSummaryFragment class name plus
            // "tags" rather than returned directly.
            CacheClientFactory.getDefaultClient().put(
                    SbkSummaryFragment.class.getName() + "tags", info);
            getFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    protected void addItemListener(TagGridAdapter adapter) {
        adapter.setItemClickListener(new ChooseTagsItemClickListener(this));
    }

    @Override
    protected void findViews(View view) {
        super.findViews(view);
        progressBar = (ProgressBar) view.findViewById(R.id.update_tags_progress);
    }

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_music_tags;
    }

    @Override
    protected void initHeaderView() {
    }

    @Override
    protected void initParams() {
        super.initParams();
        if (getArguments() != null) {
            songBookId = getArguments().getString("songBook");
            // Preselected ids are stored with a null tag; duplicate ids collapse into one key.
            long[] selectIds = getArguments().getLongArray("selected_ids");
            if (selectIds != null && selectIds.length > 0) {
                for (long id : selectIds) {
                    checkedTags.put(id, null);
                }
            }
        }
    }

    @Override
    public boolean isShowBottomBar() {
        return false;
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        EarDongActionBar actionBar = new EarDongActionBar(getActivity());
        actionBar.setRightEnabled(true);
        actionBar.setTitleAndRightRes(R.string.action_choose_tags, R.string.action_finish_step);
        actionBar.setListener(new ChooseTagsDialogListener(this));
        return actionBar;
    }

    @Override
    public void onLogin(UserInfo userInfo) {
    }

    @Override
    public void onLogout(boolean isLogout) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onNetworkError(int id) {
        ToastUtils.showToast(getActivity(), R.string.network_not_capable);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onNetworkTimeout(int id) {
        ToastUtils.showToast(getActivity(), R.string.network_not_capable);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected boolean setItemSelected(MusicTypeVo model) {
        // Only ids already in checkedTags count as selected; storing the model replaces the null
        // placeholder so updateTags can read its name.
        boolean ret = checkedTags.containsKey(model.getId());
        if (ret) {
            checkedTags.put(model.getId(), model);
        }
        return ret;
    }

}
