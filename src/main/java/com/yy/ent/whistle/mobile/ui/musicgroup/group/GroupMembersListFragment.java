/*
 * Declares an empty fragment that adds nothing to BaseFragment.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.group;

import com.yy.ent.whistle.mobile.ui.BaseFragment;

public class GroupMembersListFragment extends BaseFragment {
}
