/*
 * A header row for a song book that shows its name, description, cover, a blurred copy of the
 * cover and its creator, and reports play, favor and more taps to a SongBookActionListener. The
 * mode decides how the favor button looks, and setMode changes it before the next bind. The item
 * itself listens to the play button, the favor button and the whole row, and onClick tells them
 * apart by view id. Creator and group names are shortened by abbreviate before they are shown.
 */
package com.yy.ent.whistle.mobile.ui.songbook.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.vo.base.GroupVo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.image.ImageManager;
import com.yy.android.yymusic.list.ListItemBase;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.utils.ArtistUtils;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

public final class SongBookItem extends ListItemBase implements View.OnClickListener {

    /**
     * 0 shows an unselected favor button, 1 hides it and 2 shows it selected; setMode only
     * switches between 0 and 2.
     */
    private int mode = 0;

    private SongBookInfo songBook;

    private SongBookActionListener listener;
    
    /**
     * When set, its shortened name and id are passed to showCreator with flag 0; when null, empty
     * strings and flag 1 are passed.
     */
    private GroupVo group;

    public SongBookItem(Context context, SongBookInfo entity, int mode, SongBookActionListener listener, GroupVo group) {
        super(context);
        this.songBook = entity;
        this.listener = listener;
        this.mode = mode;
        this.group = group;
    }

    @Override
    public int getViewType() {
        return 3;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_header_public_sbk, parent, false);
        return new SongBookHolder(this, view);
    }

    @Override
    public void bindViewHolder(ListViewHolderBase holder, int position, int index) {
        SongBookHolder view = ((SongBookHolder) holder);
        // With no song book, the play and favor buttons and the row are disabled. Text and images stay as the
        // recycled view last showed them.
        if (songBook != null) {

            view.nameView.setText(songBook.getSongBookName());
            view.descriptionView.setText(songBook.getDescription());

            // The cover and the blurred background both load from the same cover address.
            ImageLoader.getInstance().displayImage(songBook.getCover(), view.coverView, DisplayOptions.withDefaultImage(R.drawable.erdong_default_bg));
            ImageManager.getInstance().loadImage(songBook.getCover(), view.blurredView, 0, 0);

            View button = view.favorButton;
            switch (mode) {
            case 1:
                button.setVisibility(View.GONE);// 隐藏按钮
                break;
            case 2:
                button.setVisibility(View.VISIBLE);// 显示加号按钮
                button.setSelected(true);// 显示已经收藏
                break;
            default:
                button.setVisibility(View.VISIBLE);// 显示加号按钮
                button.setSelected(false);// 显示没有收藏
                break;
            }
            button.setOnClickListener(this);
            
            if (group != null) {
                // getContext() must be a BaseActivity here, or this cast throws.
                ArtistUtils.showCreator((BaseActivity) getContext(), view.creatorView, abbreviate(songBook.getUserName()), abbreviate(group.getName(), 8), 0, group.getId());
            }else{
                ArtistUtils.showCreator((BaseActivity) getContext(), view.creatorView, abbreviate(songBook.getUserName()), "", 1, "");
            }

            view.playButton.setOnClickListener(this);
            view.itemView.setOnClickListener(this);

            // Turns back on views that an earlier bind without a song book may have disabled on
            // this recycled row.
            view.itemView.setEnabled(true);
            view.playButton.setEnabled(true);
            view.favorButton.setEnabled(true);
        } else {
            view.playButton.setEnabled(false);
            view.favorButton.setEnabled(false);
            view.itemView.setEnabled(false);
        }

    }

    public void setMode(boolean enable) {
        // true maps to 2 (favored) and false to 0, so mode 1 can only come from the constructor.
        this.mode = enable ? 2 : 0;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            switch (v.getId()) {
            case R.id.sbk_favor_btn:
                // Sends the opposite of the button's selected state, so a selected, favored button
                // asks for unfavor.
                listener.onFavor(!v.isSelected());
                break;
            case R.id.sbk_play_btn:
                listener.onPlay();
                break;
            // Any other id, including the whole row, means more.
            default:
                listener.onMore();
                break;
            }
        }
    }
    
    /**
     * Creator names are cut at 5 characters; group names are passed a limit of 8.
     */
    private static String abbreviate(String origin){
        return abbreviate(origin, 5);
    }

    /**
     * Trims, then cuts to length characters and appends two dots; null becomes an empty string.
     * For example, with length 5, "  Lullaby " trims to "Lullaby", which has 7 characters, and
     * becomes "Lulla..".
     */
    private static String abbreviate(String origin, int length) {
        String prefix;
        if (origin == null) {
            prefix = "";
        } else {
            prefix = origin.trim();
            if (prefix.length() > length) {
                prefix = prefix.substring(0, length) + "..";
            }
        }
        return prefix;
    }
}
