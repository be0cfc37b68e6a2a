/*
 * Abstract fragment that lists music tags grouped by category in one list view. initView creates
 * the list adapter, lets the subclass add its header, attaches the adapter and then fills the
 * data. setupData groups the music types by group id, adds a title row for each group, then adds
 * the grid adapters built from that group's tags. Subclasses attach listeners through
 * addItemListener and may mark tags as selected by overriding setItemSelected.
 */
package com.yy.ent.whistle.mobile.ui.common.fragment.tags;

import android.view.View;
import android.widget.ListView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.albums.item.SongTypeItem;
import com.yy.ent.whistle.mobile.ui.common.list.ObjectArrayAdapter;
import com.yy.ent.whistle.mobile.ui.mine.adapter.BasicListAdapter;
import com.yy.ent.whistle.mobile.ui.mine.adapter.song.CategoryItem;
import com.yy.ent.whistle.mobile.ui.mine.adapter.song.TagGridAdapter;
import com.yy.ent.whistle.mobile.ui.song.MusicTypeVo;
import com.yy.ent.whistle.mobile.utils.MusicTypeHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class MusicTagsFragment extends BaseFragment {
	
	public static final String SELECTED_IDS = "selected_ids";
	protected ListView listView;
	public BasicListAdapter adapter;
	
	/**
	 * Default leaves every tag unselected; subclasses override it to pre-select tags.
	 */
	protected boolean setItemSelected(MusicTypeVo vo) {
		return false;
	}
	
	/**
	 * 设置头部view
	 */
	protected abstract void initHeaderView();

	@Override
	protected void findViews(View view) {
		listView = (ListView) view.findViewById(R.id.listView);
	}

	@Override
	protected void initParams() {
		getArguments().getLongArray(SELECTED_IDS);
	}

	@Override
	protected void initView() {
		adapter = new BasicListAdapter();
		// The header is added before the adapter is attached and before the tag rows, so it comes
		// first in the list.
		initHeaderView();
		listView.setAdapter(adapter);
		setupData();
	}
	
	private Map<Long, List<MusicTypeVo>> convertToMap(List<MusicTypeVo> categories) {
		Map<Long, List<MusicTypeVo>> sortMap = null;
		if (categories != null) {
			sortMap = new LinkedHashMap<Long, List<MusicTypeVo>>();
			// The loop starts at index 1, so the first entry of the type list is left out of every
			// group. Example: [A, B(g1), C(g2), D(g1)] gives {g1:[B, D], g2:[C]}, with groups kept
			// in the order first seen because of the LinkedHashMap.
			for (int i=1; i<categories.size(); ++i) {
				MusicTypeVo vo = categories.get(i);
				if (sortMap.containsKey(vo.getGroup().getId())) {
					sortMap.get(vo.getGroup().getId()).add(vo);
				} else {
					List<MusicTypeVo> types = new ArrayList<>();
					types.add(vo);
					sortMap.put(vo.getGroup().getId(), types);
				}
			}
		}
		return sortMap;
	}
	
	/** 添加监听 */
	protected abstract void addItemListener(TagGridAdapter tagAdapter);
	
	private void setupData() {
		Map<Long, List<MusicTypeVo>> typeMap = convertToMap(MusicTypeHelper.getMusicTypes(getActivity()));
		for (Long type : typeMap.keySet()) {
			List<MusicTypeVo> tags = typeMap.get(type);
			List<SongTypeItem> items = wrapperStatus(tags);
			// The group's items are split into several grid adapters, and each is added below the
			// group's title row.
			List<TagGridAdapter> adapters = ObjectArrayAdapter.createAdapters(
					getActivity(), TagGridAdapter.class, items,
					SongTypeItem.class, 0, 3);
			// The title uses the group name of the first tag, so an empty group gets no title row.
			if (tags.size() > 0) {
				CategoryItem cateFour = new CategoryItem(getActivity(), tags.get(0).getGroup().getName());
				adapter.addItem(cateFour);
			}
			for (TagGridAdapter gridFour : adapters) {
				// Listeners are attached before the grid is added to the list, so every grid row
				// shown already has them.
				addItemListener(gridFour);
				adapter.addItem(gridFour);
			}
		}
		// 刷新
		adapter.notifyDataSetChanged();
	}
	
	private List<SongTypeItem> wrapperStatus(List<MusicTypeVo> statuses) {
		List<SongTypeItem> items = null;
		if (statuses != null) {
			int size = statuses.size();
			items = new ArrayList<SongTypeItem>(size);
			for (int i = 0; i < size; i++) {
				MusicTypeVo vo = statuses.get(i);
				// The selection state comes from setItemSelected, which is false unless a subclass
				// overrides it.
				SongTypeItem item = new SongTypeItem(vo, false, setItemSelected(vo));
				items.add(item);
			}
		}
		return items;
	}
}
