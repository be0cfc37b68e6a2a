/*
 * Runs the song book options popup. The ids match VIEW_SONG_BOOK, SHARE_SONG_BOOK, EDIT_SONG_BOOK
 * and DELETE_SONG_BOOK in the fragment. View and edit open the private song book screens with the
 * fragment's songBook. Delete starts the fragment's delete loader. Share opens the custom share
 * screen with the book's cover, name and description.
 */
package com.yy.ent.whistle.mobile.ui.common.group;

import com.yy.ent.whistle.mobile.ui.common.MenuActionListener;
import com.yy.ent.whistle.mobile.ui.common.MenuItem2;
import com.yy.ent.whistle.mobile.ui.share.model.UMengShareModel;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class SongBookOptionsListener implements MenuActionListener {
    final SongBookSongGroupFragment fragment;

    SongBookOptionsListener(SongBookSongGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(MenuItem2 menu) {
        // 0: 查看 1: 分享 2: 编辑 3: 删除
        switch (menu.getId()) {
        case 0:
            AppNavigator.viewPrivateSongBook(fragment.getBaseActivity(), fragment.songBook);
            break;
        // Delete is not confirmed here; deleteSongBook restarts DEL_LOADER_ID right away.
        case 3:
            fragment.deleteSongBook();
            break;
        case 2:
            AppNavigator.editPrivateSongBook(fragment.getBaseActivity(), fragment.songBook);
            break;
        case 1:
            // Share needs a loaded book for its cover, name and description, so until
            // fillSongBookDetails has run, it does nothing.
            if (fragment.songBook != null) {
                AppNavigator.openCustomShare(
                        fragment.getActivity(),
                        UMengShareModel.createSongbookShareModel(fragment.songGroupId,
                                fragment.songBook.getCover(), fragment.songBook.getSongBookName(),
                                fragment.songBook.getDescription()), "PrivateSbkSong",
                        fragment.songGroupId);
            }
            break;
        default:
            break;
        }

    }

}
