/*
 * Callback carrying the id of the selected song that already has a recommendation.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.observer;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 选中了一首（已有推荐语的）歌曲
 */
public interface SelectedRemarkedClient extends CoreClient {

    void onSelectedSong(String playSongId);
}
