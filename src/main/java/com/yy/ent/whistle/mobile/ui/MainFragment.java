/*
 * Builds the app's home screen: a four-page ViewPager whose pages are mirrored as action bar tabs,
 * plus a custom action bar with a search button and an options menu. Selecting a tab moves the
 * pager, and selecting a page selects the tab, so the two stay in step in both directions. The
 * current page is saved under "lastPager" and read back in onActivityCreated into lastPagerIndex.
 * setupActionBar then uses lastPagerIndex to choose which tab starts selected. The play service is
 * bound in onActivityCreated and unbound in onDestroy, and an upgrade notice lights a red dot that
 * clears when the menu opens.
 */
package com.yy.ent.whistle.mobile.ui;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.FixedPageFragmentAdapter;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBar.Tab;
import android.support.v7.app.ActionBar.TabListener;
import android.support.v7.app.ActionBarActivity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.WhistleApp;
import com.yy.ent.whistle.mobile.service.ContextHolder;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.common.CustomActionBarMenu;
import com.yy.ent.whistle.mobile.ui.common.MenuActionListener;
import com.yy.ent.whistle.mobile.ui.common.MenuItem2;
import com.yy.ent.whistle.mobile.ui.discovery.home.DiscoveryFragment;
import com.yy.ent.whistle.mobile.ui.discovery.playlist.SongBookFragment;
import com.yy.ent.whistle.mobile.ui.mine.MyMusicFragment;
import com.yy.ent.whistle.mobile.ui.musicgroup.MusicGroupMainFragment;
import com.yy.ent.whistle.mobile.ui.pager.EmbeddedScrollViewPager;
import com.yy.ent.whistle.mobile.ui.pager.PagerFragment;
import com.yy.ent.whistle.mobile.upgrade.AppUpgradeClient;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment implements
		OnPageChangeListener, TabListener, MainTabChangeClient,
		AppUpgradeClient {

	public static final String TAG = MainFragment.class.getSimpleName();

	/**
	 * Must agree with the number of entries in R.array.actionbar_tab_titles, since tab position i
	 * is passed straight to the pager as page i.
	 */
	private static final int FRAGMENT_COUNT = 4;

	/**
	 * Same 0 to 3 order as the MainTab enum and the cases in SectionsPagerAdapter.getItem.
	 */
	private static final int TAB_INDEX_DISCOVERY = 0;
	private static final int TAB_INDEX_SONGBOOK = TAB_INDEX_DISCOVERY + 1;
	private static final int TAB_INDEX_MUSICGROUP = TAB_INDEX_SONGBOOK + 1;
	private static final int TAB_INDEX_MINE = TAB_INDEX_MUSICGROUP + 1;

	/**
	 * ViewPager keeps this many pages on each side of the current one; with four pages the
	 * farthest is three away, so no page is destroyed while switching.
	 */
	private static final int OFFSCREENPAGELIMIT = 4;

	private SectionsPagerAdapter mPagerAdapter;

	private EmbeddedScrollViewPager mPager;

	private ContextHolder mToken;

	/**
	 * Tab to mark selected when the tabs are rebuilt; updated on every tab selection and restored
	 * from saved state.
	 */
	private int lastPagerIndex = 0;

	private EarDongActionBar customRightBar;
	private CustomActionBarMenu menu;

	// 退出app_函数定义
	final void exitApp() {
		Logger2.info(this, "onKeyDown--onTerminate()--");
		// The host activity is finished before WhistleApp is asked to exit the app.
		FragmentActivity activity = getActivity();
		activity.finish();
		WhistleApp.exitApp();
	}

	/**
	 * The ids 0 to 3 given here are the cases OptionsItemHandler switches on: 0 downloads, 1 sleep
	 * timer dialog, 2 settings, 3 exit; each id also equals its list position.
	 */
	private List<MenuItem2> onCreateOptionItems() {
		List<MenuItem2> options = new ArrayList<MenuItem2>(4);
		options.add(new MenuItem2(R.drawable.actionbar_menu_download,
				R.string.action_bar_menu_download, 0));

		options.add(new MenuItem2(R.drawable.actionbar_menu_countdown,
				R.string.action_bar_menu_shut, 1));
		options.add(new MenuItem2(R.drawable.actionbar_menu_setting,
				R.string.action_bar_menu_settings, 2));

		options.add(new MenuItem2(R.drawable.actionbar_menu_closeapp,
				R.string.action_bar_menu_exit, 3));
		return options;
	}

	private MenuActionListener onCreateOptionsListener() {
		return new OptionsItemHandler(this);
	}

	/**
	 * Removes every tab before adding them again, so repeated calls from onStart do not duplicate
	 * tabs.
	 */
	private void setupActionBar() {

		// 获取actionbar实例
		ActionBar actionBar = ((ActionBarActivity) getActivity())
				.getSupportActionBar();

		// Kept as Object so it can be swapped below for the wrapped action bar found by
		// reflection.
		Object actionBarCompat = actionBar;
		// 设置清空Tabs
		actionBar.removeAllTabs();
		// 设置actionbar导航类型
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);

		TypedArray tabTitles = getResources().obtainTypedArray(
				R.array.actionbar_tab_titles);
		// One custom TextView tab per title, with this fragment as the tab listener.
		for (int i = 0; i < tabTitles.length(); i++) {
			TextView textView = (TextView) View.inflate(getActivity(),
					R.layout.actionbar_tab_layout, null);
			textView.setText(tabTitles.getString(i));
			Tab tab = actionBar.newTab().setCustomView(textView)
					.setTabListener(this);
			// Only the tab at lastPagerIndex is added as selected; for example, after restoring
			// with page 2, the third tab comes back selected.
			actionBar.addTab(tab, i == lastPagerIndex);

		}

		// 通过反射让tabs嵌入到actionbar中
		Class<?> aClass = actionBarCompat.getClass();
		// Walks up from these two support classes to the class that declares the mActionBar field;
		// any other class is used as it is.
		if ("android.support.v7.app.ActionBarImplJBMR2".equals(aClass
				.getName())) {
			aClass = aClass.getSuperclass().getSuperclass();
		} else if ("android.support.v7.app.ActionBarImplJB".equals(aClass
				.getName())) {

			aClass = aClass.getSuperclass();
		}
		Method method;
		try {
			// Each failure here is swallowed and leaves actionBarCompat and aClass unchanged, so
			// the lookup below then runs against the support class itself.
			Field actionBarField = aClass.getDeclaredField("mActionBar");
			actionBarField.setAccessible(true);
			actionBarCompat = actionBarField.get(actionBarCompat);
			aClass = actionBarCompat.getClass();
		} catch (IllegalAccessException e) {
		} catch (IllegalArgumentException e) {
		} catch (NoSuchFieldException e) {
		}

		// Asks the underlying bar to hold the tabs inside itself; if the method is missing or
		// fails, the tabs keep their default layout.
		try {
			method = aClass.getDeclaredMethod("setHasEmbeddedTabs",
					Boolean.TYPE);
			method.setAccessible(true);
			method.invoke(actionBarCompat, true);
		} catch (NoSuchMethodException e) {
		} catch (InvocationTargetException e) {
		} catch (IllegalAccessException e) {
		} catch (IllegalArgumentException e) {
		}

	}

	private void updateView() {
		setupActionBar();
	}

	/**
	 * Adds the right-hand bar with the search button, whose clicks go through
	 * ActionBarClickHandler, and then the options menu built from onCreateOptionItems and
	 * OptionsItemHandler.
	 */
	@Override
	protected void applyActionBar() {
		super.applyActionBar();
		setupActionBar();
		customRightBar = new EarDongActionBar(getActivity());
		customRightBar.showHomeMode();
		customRightBar.addActionButton(R.drawable.action_bar_search_home, R.string.action_search);
		customRightBar.setListener(new ActionBarClickHandler(this));
		setHasOptionsMenu(true);
		setActionBarCustomView(customRightBar);

		// The menu is anchored to customRightBar, so it is built only after the bar exists;
		// showOptionsMenu and onAppUpgradeChanged use both fields.
		menu = new CustomActionBarMenu(customRightBar, getActivity(),
				onCreateOptionItems(), onCreateOptionsListener());
	}

	@Override
	protected void findViews(View root) {
		mPager = (EmbeddedScrollViewPager) root
				.findViewById(R.id.main_content_viewpager);
	}

	@Override
	protected int getFragmentResource() {
		return R.layout.fragment_main;
	}

	@Override
	protected void initView() {
		// Uses the child fragment manager, so the page fragments are owned by this fragment rather
		// than by the activity.
		mPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
		mPager.setAdapter(mPagerAdapter);
		mPager.setOnPageChangeListener(this);
		mPager.setOffscreenPageLimit(OFFSCREENPAGELIMIT);

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		Logger2.info(this, "onActivityCreated");
		super.onActivityCreated(savedInstanceState);
		// Only a recreated fragment has a saved page; a fresh start keeps page 0.
		if (savedInstanceState != null) {
			lastPagerIndex = savedInstanceState.getInt("lastPager");
		}

		// 绑定播放服务
		mToken = PlayServiceController.bindPlayService(getActivity());
		
	}
	
	@Override
    public void onAppUpgradeChanged(boolean shouldUpdate) {
        // A false value does nothing; the dot is cleared only in showOptionsMenu.
        if (shouldUpdate) {
            // 显示角标
            customRightBar.showRedDot();
            // 只刷新菜单第2位
            menu.refreshItemViews(new int[]{2});
        }
    }

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Logger2.info(this, "onResume");

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		return super.onCreateView(inflater, container, savedInstanceState);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger2.info(this, "onDestroy");
		// Unbinds only when both the static service reference and this fragment's token exist; if
		// onActivityCreated never ran, mToken is null and nothing is unbound.
		if (PlayServiceController.playService != null && mToken != null)
			PlayServiceController.unbindPlayService(mToken);
	}

	@Override
	public void onDestroyView() {
		Logger2.info(this, "onDestroyView");
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		Logger2.info(this, "onDetach");
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int pageIndex) {
		ActionBar actionBar = ((ActionBarActivity) getActivity())
				.getSupportActionBar();
		// Keeps the tabs in step when the user swipes; selecting the tab calls onTabSelected,
		// which sets the pager to the page it already shows.
		actionBar.setSelectedNavigationItem(pageIndex);
	}

	@Override
	public void onResume() {
		super.onResume();
		Logger2.info(this, "onResume");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		Logger2.info(this, "onSaveInstanceState");
		super.onSaveInstanceState(outState);
		Logger2.info(this, "onSaveInstanceState me");
		if (mPager != null) {

			// Stored under the same "lastPager" key that onActivityCreated reads; skipped if the
			// views were never found.
			outState.putInt("lastPager", mPager.getCurrentItem());

		}
	}

	@Override
	public void onStart() {
		super.onStart();
		Logger2.info(this, "onStart");
		// The tabs are rebuilt on every start, and the selection comes from lastPagerIndex.
		setupActionBar();
	}

	@Override
	public void onStop() {
		super.onStop();
		Logger2.info(this, "onStop");
	}

	@Override
	public void onTabReselected(Tab tab, FragmentTransaction transaction) {
	}

	@Override
	public void onTabSelected(Tab tab, FragmentTransaction transaction) {
		// When the tab is selected, switch to the
		// corresponding page in the ViewPager.
		mPager.setCurrentItem(tab.getPosition());
		// Remembered so that the next setupActionBar marks this tab as selected.
		lastPagerIndex = tab.getPosition();
		TextView textView = (TextView) tab.getCustomView();
		// The selected tab uses font_larger and a deselected one font_large, both in pixels, so
		// the current tab stands out.
		float dimension = getResources().getDimension(R.dimen.font_larger);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
	}

	@Override
	public void onTabUnselected(Tab tab, FragmentTransaction transaction) {
		TextView textView = (TextView) tab.getCustomView();
		float dimension = getResources().getDimension(R.dimen.font_large);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
	}

	@Override
	public void setCurrentTab(MainTab tab) {
		// A null tab, a missing adapter or an index outside 0 to getCount()-1 is ignored; MINE,
		// for example, has index 3, which is below 4 and is accepted.
		boolean tabValid = mPagerAdapter != null
				&& tab != null
				&& (tab.index >= 0 && tab.index < mPagerAdapter.getCount());
		if (mPager != null && tabValid) {
			mPager.setCurrentItem(tab.index);
		}
	}

	/*
	 * 弹出menu
	 */
	@Override
	protected void showOptionsMenu() {
		// A call while the menu is already open does nothing; opening the menu also clears the
		// upgrade dot.
		if (!menu.isShowing()) {
			customRightBar.hideRedDot();
			menu.showAtTopRight();
		}
	}

	/**
	 * Each index is the pager position of that tab.
	 */
	public enum MainTab {
		DISCOVERY(0), //精选
		SONGBOOK(1), //曲库(歌单).
		MUSICGROUP(2), //音乐圈
		MINE(3);//我的.

		MainTab(int index) {
			this.index = index;
		}

		int index;

		/**
		 * Returns the index as text; MINE, for example, gives "3".
		 */
		@Override
		public final String toString() {
			return String.valueOf(index);
		}
	}

	class SectionsPagerAdapter extends FixedPageFragmentAdapter {

		public SectionsPagerAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
		}

		@Override
		public int getCount() {
			return FRAGMENT_COUNT;
		}

		@Override
		public PagerFragment getItem(int index) {
			// 返回对应Tab的fragment
			BaseFragment fragment = null;
			// Creates a new fragment on every call.
			switch (index) {
			case 0:
				fragment = new DiscoveryFragment();
				break;
			case 1:
				fragment = new SongBookFragment();
				break;
			case 2:
				fragment = new MusicGroupMainFragment();
				break;
			case 3:
				fragment = new MyMusicFragment();
				break;
			default:
				// Indexes outside 0 to 3 fall back to the discovery page.
				fragment = new DiscoveryFragment();
				break;
			}
			Logger2.info(this, "getItem");
			return fragment;
		}

	}

}
