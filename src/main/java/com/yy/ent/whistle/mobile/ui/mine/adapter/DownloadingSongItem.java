/*
 * Renders one song of the downloading list from a DownloadProgress: name, a completed mark,
 * optional quality text, an artist and album line, and a progress bar. Everything is read through
 * the held DownloadProgress, so whenever item is non-null, its status and that status's song must
 * be non-null too. The delete button is wired to this item only if setListener ran before binding.
 * onClick then hands the song to SongDeleteListener.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.list.ListItemBase;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.ui.download.SongDownloadStatus.DownloadStatus;
import com.yy.android.yymusic.core.utils.ArtistNameFormatter;

public final class DownloadingSongItem extends ListItemBase implements OnClickListener {
	private SongDeleteListener listener;
	private DownloadProgress item;
	
	/**
	 * 构造函数
	 * @param context 构造上下文
	 * @param item 数据对象
	 */
	public DownloadingSongItem(final Context context, DownloadProgress item) {
		super(context, 1);
		this.item = item;
	}

	/**
	 * 构造一个view。
	 * @param parent 父view
	 * @return 返回view
	 */
	@Override
	public ListViewHolderBase createViewHolder(final ViewGroup parent) {
		View v = LayoutInflater.from(getContext()).inflate(
				R.layout.list_item_downloading_songs, parent, false);

		DownloadingSongViewHolder holder = new DownloadingSongViewHolder(v);

		return holder;
	}


	/**
	 * 不允许点击。
	 * @return false
	 */
	@Override
	public boolean isEnabled() {
		return false;
	}

	@Override
	public void bindViewHolder(ListViewHolderBase viewHolder, int i, int i1) {
		DownloadingSongViewHolder holder = (DownloadingSongViewHolder) viewHolder;
		
		if (item != null) {

			holder.title.setText(item.getStatus().getSongVo().getSongName());
			
			// The completed mark shows only for DOWNLOAD_STATUS_COMPLETE. Setting GONE in the
			// other case matters because row views are reused between songs.
			if(item.getStatus().getDownloadStatus() == DownloadStatus.DOWNLOAD_STATUS_COMPLETE){
				holder.downloadFlag.setVisibility(View.VISIBLE);
			}else{
				holder.downloadFlag.setVisibility(View.GONE);
			}

			if (StringUtils.isEmpty(item.getStatus().getSongVo().getQuality())) {
				holder.quality.setVisibility(View.GONE);
			} else {
				holder.quality.setText(item.getStatus().getSongVo().getQuality());
				holder.quality.setVisibility(View.VISIBLE);
			}

            holder.title.setText(item.getStatus().getSongVo().getSongName());
            final SongVo vo = item.getStatus().getSongVo();
			// Builds the second line from the artist names, then " - " and the album in 《》 when
			// both exist. For example, artist A with album B gives "A - 《B》", and album B alone
			// gives "《B》".
			StringBuilder sb = new StringBuilder("");
			// 歌手
			if (vo == null || CollectionUtils.isEmpty(vo.getArtistList())) {

			} else {
				sb.append(ArtistNameFormatter.joinArtistNames(vo.getArtistList()));
			}

			// 专辑
			if (vo == null || vo.getAlbum() == null
					|| CollectionUtils.isEmpty(vo.getAlbum().getAlbumName())) {

			} else {
				if (sb.length() > 0) {
					sb.append(" - ");
				}

				sb.append("《").append(vo.getAlbum().getAlbumName()).append("》");
			}

			String artistAlbum = sb.toString();
			if (StringUtils.isEmpty(artistAlbum)) {
				// 歌手，专辑都为空时不显示
				holder.author.setVisibility(View.GONE);
			} else {
				holder.author.setText(artistAlbum);
			}
			
			// The cast truncates toward zero, so a progress of 42.7 shows as 42.
			holder.progress.setProgress((int)item.getProgress());
			
			// Checked at bind time, so a listener set after the row is bound gets no delete clicks
			// until the next bind.
			if(listener != null){
				holder.deleteButton.setOnClickListener(this);
			}
		}
	}

	public void setListener(SongDeleteListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if(listener != null){
			listener.onDeleteSong(item.getStatus().getSongVo());
		}
	}
}
