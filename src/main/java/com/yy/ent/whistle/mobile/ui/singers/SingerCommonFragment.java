package com.yy.ent.whistle.mobile.ui.singers;

import android.os.Bundle;

import com.yy.ent.whistle.mobile.ui.bottombar.BottomBarListViewFragment;

import java.util.HashSet;
import java.util.Set;

/**
 * Base of the singer tabs: the singer comes from the argument singerId, and the ids of the
 * requests this tab made are kept so a tab handles only its own results.
 */
public abstract class SingerCommonFragment extends BottomBarListViewFragment {

    protected String singerId;

    private final Set<String> clients = new HashSet<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            singerId = getArguments().getString("singerId");
        }
    }

    /**
     * The ids of the requests made by this tab.
     */
    protected Set<String> getClients() {
        return clients;
    }
}
