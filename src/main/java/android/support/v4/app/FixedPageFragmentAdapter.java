package android.support.v4.app;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.yy.ent.whistle.mobile.ui.pager.PagerFragment;

/**
 * The app's pager adapter for a fixed set of PagerFragment pages (kept in the support package by
 * the app). Each page is created once through getItem, added under a tag made of the pager id and
 * its position, and detached rather than removed when it leaves the offscreen range. The page that
 * becomes primary gets setUserVisibleHint(true) and onSelected, the previous one onUnSelected;
 * those calls are made once the pending transaction has run, so the page is already attached.
 */
public abstract class FixedPageFragmentAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;

    private FragmentTransaction curTransaction;

    private final SparseArray<PagerFragment> pages = new SparseArray<PagerFragment>();

    private PagerFragment primaryItem;

    private int primaryPosition = -1;

    private PagerFragment selectedItem;

    public FixedPageFragmentAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    /**
     * Creates the page for this position; called once per position.
     */
    public abstract PagerFragment getItem(int position);

    /**
     * The page already made for this position, or null.
     */
    public PagerFragment getFragment(int position) {
        return pages.get(position);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        String tag = makeTag(container.getId(), position);
        PagerFragment fragment = (PagerFragment) fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            curTransaction.attach(fragment);
        } else {
            fragment = getItem(position);
            curTransaction.add(container.getId(), fragment, tag);
        }
        fragment.setPosition(position);
        pages.put(position, fragment);
        if (fragment != primaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        curTransaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        PagerFragment fragment = (PagerFragment) object;
        if (fragment != primaryItem) {
            if (primaryItem != null) {
                primaryItem.setMenuVisibility(false);
                primaryItem.setUserVisibleHint(false);
            }
            primaryItem = fragment;
            primaryPosition = position;
            if (fragment != null && fragment.isAdded()) {
                notifySelection();
            }
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (curTransaction != null) {
            curTransaction.commitAllowingStateLoss();
            curTransaction = null;
            fragmentManager.executePendingTransactions();
        }
        notifySelection();
    }

    /**
     * Tells the old selected page it is left and the new primary one it is selected, once.
     */
    private void notifySelection() {
        if (primaryItem == selectedItem || primaryItem == null || !primaryItem.isAdded()) {
            return;
        }
        PagerFragment old = selectedItem;
        selectedItem = primaryItem;
        if (old != null) {
            old.onUnSelected(old.getPosition());
        }
        primaryItem.setMenuVisibility(true);
        primaryItem.setUserVisibleHint(true);
        primaryItem.onSelected(primaryPosition);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    private static String makeTag(int viewId, int position) {
        return "android:switcher:" + viewId + ":" + position;
    }
}
