/*
 * Shows the photos passed in the intent one per page and lets the user delete them one at a time.
 * The photo list is the single source for the pager adapter and the title, so each deletion
 * updates the list, forces the pages to be rebuilt and refreshes the "current/total" title.
 * Leaving through the action bar, the back key or deleting the last photo all go through back(),
 * which returns the remaining list with RESULT_OK.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.photoselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;
import com.yy.ent.whistle.mobile.widget.ActionBarListener;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.util.ArrayList;

/**
 * Pages through the chosen photos (extras photos, position) and lets the user drop some. Leaving
 * returns the remaining photos under photos.
 */
public class PhotoCheckActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    public static final String EXTRA_PHOTOS = "photos";

    public static final String EXTRA_POSITION = "position";

    /**
     * Shared by the pager adapter and the title; changed only by deleteCurrent.
     */
    ArrayList<String> photos;

    private ViewPager pager;

    private PhotoPagerAdapter adapter;

    private EarDongActionBar customActionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photos = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        // A missing extra gives an empty pager and a title of "0/0".
        if (photos == null) {
            photos = new ArrayList<String>();
        }
        pager = new ViewPager(this);
        // The pager is built in code, so it is given an id, which it needs to save and restore its
        // state.
        pager.setId(R.id.pager);
        setContentView(pager);
        adapter = new PhotoPagerAdapter();
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(this);
        applyActionBar();
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // An out-of-range position is ignored and the pager stays on the first photo.
        if (position >= 0 && position < photos.size()) {
            pager.setCurrentItem(position, false);
        }
        updateTitle();
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        customActionBar = new EarDongActionBar(this);
        customActionBar.setListener(new ActionBarListener() {
            @Override
            public void onActionClick(int id) {
                if (id == 0) {
                    back();
                } else {
                    deleteCurrent();
                }
            }
        });
        return customActionBar;
    }

    private void updateTitle() {
        if (customActionBar != null) {
            // Shown as one-based, e.g. the second of 3 photos gives "2/3"; an empty list gives
            // "0/0".
            int current = photos.isEmpty() ? 0 : pager.getCurrentItem() + 1;
            customActionBar.setTitleAndRightText(current + "/" + photos.size(), getString(R.string.delete));
        }
    }

    /**
     * Drops the photo shown; with none left the screen closes.
     */
    final void deleteCurrent() {
        if (photos.isEmpty()) {
            return;
        }
        int index = pager.getCurrentItem();
        photos.remove(index);
        adapter.notifyDataSetChanged();
        if (photos.isEmpty()) {
            back();
            return;
        }
        // Stays on the same index, or moves back one after deleting the last page, e.g. deleting
        // index 2 of 3 leaves index 1.
        pager.setCurrentItem(Math.min(index, photos.size() - 1), false);
        updateTitle();
    }

    final void back() {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_PHOTOS, photos);
        // Always RESULT_OK, so the caller receives the remaining list even when nothing was
        // deleted.
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is taken over so that leaving also returns the remaining photos.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateTitle();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private final class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new ImageView, removed again in destroyItem.
            ImageView imageView = new ImageView(PhotoCheckActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoader.getInstance().displayImage("file://" + photos.get(position), imageView,
                    DisplayOptions.withDefaultImage(R.drawable.erdong_default_bg));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Pages are rebuilt after a deletion.
         */
        @Override
        public int getItemPosition(Object object) {
            // Without POSITION_NONE, the pager would keep showing stale pages for the shifted
            // positions after a deletion.
            return POSITION_NONE;
        }
    }
}
