/*
 * Supplies the two music-group pages and their titles to the pager in MusicGroupMainFragment. The
 * page count comes from FRAGMENT_COUNT. Each position maps to a newly created fragment and to a
 * string resource resolved through the owning fragment.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup;

import android.support.v4.app.FixedPageFragmentAdapter;
import android.support.v4.app.FragmentManager;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.ui.musicgroup.group.GroupFragment;
import com.yy.ent.whistle.mobile.ui.musicgroup.hotspot.HotspotFragment;
import com.yy.ent.whistle.mobile.ui.pager.PagerFragment;

/**
 * 音乐群组主tab fragment 对应的adapter
 */
class SectionsPagerAdapter extends FixedPageFragmentAdapter {

    final MusicGroupMainFragment fragment;


    public SectionsPagerAdapter(MusicGroupMainFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return MusicGroupMainFragment.FRAGMENT_COUNT;
    }

    @Override
    public PagerFragment getItem(int position) {

        // This local variable shadows the owner field, so inside getItem the name refers to the
        // new page.
        MusicGroupSubFragment fragment = null;
        switch (position) {
            case MusicGroupMainFragment.TAB_GROUP:
                fragment = new GroupFragment();
                break;
            case MusicGroupMainFragment.TAB_HOTSPOT:
                fragment = new HotspotFragment();
                break;
            // Any other position falls back to a groups page, so the pager always gets a fragment.
            default:
            	fragment = new GroupFragment();
        }
        Logger2.info(this, "getItem");
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String pageTitle = "";
        switch (position) {
            case MusicGroupMainFragment.TAB_GROUP:
                pageTitle = this.fragment.getString(R.string.music_group_sub_group_title);
                break;
            case MusicGroupMainFragment.TAB_HOTSPOT:
                pageTitle = this.fragment.getString(R.string.music_group_sub_hotspot_title);
                break;
            // Unknown positions get an empty title.
            default:
                pageTitle = "";
        }

        return pageTitle;
    }

}
