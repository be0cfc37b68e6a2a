/*
 * Applies each reported count to the matching item of MyMusicFragment, then calls
 * notifyDataSetChanged on its adapter so the list redraws.
 */
package com.yy.ent.whistle.mobile.ui.mine;

/**
 * 选项个数监听
 */
final class ItemCountListener implements CountListener {

	final MyMusicFragment fragment;

	private ItemCountListener(MyMusicFragment myMusicFragment) {
		fragment = myMusicFragment;
	}

	/**
	 * The byte parameter is ignored; this constructor only delegates to the private one.
	 */
	ItemCountListener(MyMusicFragment myMusicFragment, byte unused) {
		this(myMusicFragment);
	}

	@Override
	public final void onLocalCountChanged(int count) {
		fragment.localItem.setCount(count);
		// This runs once per count change, so four arriving counts trigger four adapter refreshes.
		fragment.adapter.notifyDataSetChanged();
	}

	@Override
	public final void onRecentlyCountChanged(int count) {
		fragment.recentlyItem.setCount(count);
		fragment.adapter.notifyDataSetChanged();
	}

	@Override
	public final void onDownloadCountChanged(int count) {
		fragment.downloadItem.setCount(count);
		fragment.adapter.notifyDataSetChanged();
	}

	@Override
	public final void onFavorCountChanged(int count) {
		fragment.favorItem.setCount(count);
		fragment.adapter.notifyDataSetChanged();
	}

}
