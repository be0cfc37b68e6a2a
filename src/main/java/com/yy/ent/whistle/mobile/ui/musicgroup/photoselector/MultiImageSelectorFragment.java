/*
 * Lets the user pick device images from the media store for the hosting activity. Loader 0 queries
 * every image; loader 1 queries those whose path contains the "path" argument. Each load rebuilds
 * the grid, and the first load of loader 0 also builds the folder list. Taps reach
 * selectImageFromGrid through GridItemClickListener; in multi mode the fragment's resultList and
 * the adapter's selection are updated, the activity is told through ImageSelectorCallback, and
 * updateProgressPartly redraws the tapped cell. The camera path stores the shot in a temporary
 * file and hands it over from onActivityResult.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.photoselector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks images from the device's media store: a grid of all images (loader 0) or of one folder
 * (loader 1, argument path), a folder list in a popup, a camera cell, and a date label while
 * flinging. Choices go to the hosting activity's ImageSelectorCallback. Arguments: max_select_count,
 * select_count_mode (0 single, 1 multi), show_camera, default_list.
 */
public class MultiImageSelectorFragment extends Fragment {

    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";

    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private static final int REQUEST_CAMERA = 100;

    /**
     * Column order matters: onLoadFinished reads the path by index 0.
     */
    private static final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED};

    /**
     * Paths chosen here; getResultList exposes this same list, not a copy.
     */
    private ArrayList<String> resultList = new ArrayList<String>();

    private int maxCount = 9;

    /**
     * Stays null when the host activity does not implement the interface; every call on it is
     * guarded.
     */
    private ImageSelectorCallback callback;

    private File tmpFile;

    GridView mGridView;

    TextView mCategoryText;

    TextView mTimeLineText;

    ImageGridAdapter mImageAdapter;

    FolderAdapter mFolderAdapter;

    ListPopupWindow mFolderPopupWindow;

    private View footer;

    /**
     * Set after the first load of loader 0, so later loads never rebuild the folder list.
     */
    private boolean folderListLoaded;

    LoaderManager.LoaderCallbacks<Cursor> mLoaderCallback = new LoaderManager.LoaderCallbacks<Cursor>() {

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Skips media-store rows whose size is 0.
            String selection = MediaStore.Images.Media.SIZE + ">0";
            String[] selectionArgs = null;
            if (id == 1 && args != null) {
                // With the % on both sides, any image whose path contains the given text matches,
                // including those in its subfolders.
                selection = selection + " AND " + MediaStore.Images.Media.DATA + " like ?";
                selectionArgs = new String[]{"%" + args.getString("path") + "%"};
            }
            // Newest first, by the time each image was added.
            return new CursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    IMAGE_PROJECTION, selection, selectionArgs,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            List<me.nereo.multi_image_selector.b.b> images = new ArrayList<me.nereo.multi_image_selector.b.b>();
            // Keyed by the parent directory's absolute path to drop duplicates; insertion order
            // keeps folders in the order their newest image was found.
            Map<String, me.nereo.multi_image_selector.b.a> folders =
                    new LinkedHashMap<String, me.nereo.multi_image_selector.b.a>();
            if (data != null && data.moveToFirst()) {
                do {
                    String path = data.getString(0);
                    if (path == null) {
                        // In a do-while, continue jumps to moveToNext, so rows without a path are
                        // skipped without ending the loop.
                        continue;
                    }
                    me.nereo.multi_image_selector.b.b image = new me.nereo.multi_image_selector.b.b();
                    image.a = path;
                    images.add(image);
                    File parent = new File(path).getParentFile();
                    if (parent != null && !folders.containsKey(parent.getAbsolutePath())) {
                        me.nereo.multi_image_selector.b.a folder = new me.nereo.multi_image_selector.b.a();
                        folder.a = parent.getName();
                        folder.b = parent.getAbsolutePath();
                        folders.put(folder.b, folder);
                    }
                } while (data.moveToNext());
            }
            mImageAdapter.setData(images);
            // The selection is reapplied after each load, so chosen paths stay marked when
            // switching folders.
            mImageAdapter.setSelectedPaths(resultList);
            // The folder list comes from the first load of all images.
            if (loader.getId() == 0 && !folderListLoaded) {
                mFolderAdapter.setData(new ArrayList<me.nereo.multi_image_selector.b.a>(folders.values()));
                folderListLoaded = true;
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ImageSelectorCallback) {
            callback = (ImageSelectorCallback) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_multi_image, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments fall back to defaults: 9 images, multi mode, camera shown.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        maxCount = args.getInt(EXTRA_SELECT_COUNT, 9);
        int mode = args.getInt(EXTRA_SELECT_MODE, MODE_MULTI);
        boolean showCamera = args.getBoolean(EXTRA_SHOW_CAMERA, true);
        ArrayList<String> defaults = args.getStringArrayList(EXTRA_DEFAULT_SELECTED_LIST);
        // Preselected paths are kept only in multi mode; single mode starts empty.
        if (mode == MODE_MULTI && defaults != null) {
            resultList = new ArrayList<String>(defaults);
        }

        mImageAdapter = new ImageGridAdapter(getActivity(), showCamera);
        mFolderAdapter = new FolderAdapter(getActivity());

        mTimeLineText = (TextView) view.findViewById(R.id.timeline_area);
        footer = view.findViewById(R.id.footer);
        mCategoryText = (TextView) view.findViewById(R.id.category_btn);
        mCategoryText.setText(R.string.folder_all);
        mCategoryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until createPopupFolderList has built the popup.
                if (mFolderPopupWindow == null) {
                    return;
                }
                if (mFolderPopupWindow.isShowing()) {
                    mFolderPopupWindow.dismiss();
                } else {
                    mFolderPopupWindow.show();
                }
            }
        });

        mGridView = (GridView) view.findViewById(R.id.grid);
        mGridView.setAdapter(mImageAdapter);
        // Scrolling, item taps and grid width each go to a helper that calls back into this
        // fragment.
        mGridView.setOnScrollListener(new TimeLineScrollListener(this));
        mGridView.setOnItemClickListener(new GridItemClickListener(this, mode));
        mGridView.getViewTreeObserver().addOnGlobalLayoutListener(new GridWidthLayoutListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the activity's loader manager with id 0, so the first grid shows all images.
        getActivity().getSupportLoaderManager().initLoader(0, null, mLoaderCallback);
    }

    /**
     * The folder popup sits above the footer, as wide as the grid and 5/8 of its height.
     */
    final void createPopupFolderList(int width, int height) {
        mFolderPopupWindow = new ListPopupWindow(getActivity());
        mFolderPopupWindow.setAdapter(mFolderAdapter);
        mFolderPopupWindow.setContentWidth(width);
        mFolderPopupWindow.setWidth(width);
        // E.g. a grid height of 800 px gives a 500 px popup; integer division rounds down.
        mFolderPopupWindow.setHeight(height * 5 / 8);
        mFolderPopupWindow.setAnchorView(footer);
        mFolderPopupWindow.setModal(true);
        mFolderPopupWindow.setOnItemClickListener(new FolderItemClickListener(this));
    }

    /**
     * Opens the camera, writing to a new file that comes back through onCameraShot.
     */
    final void showCameraAction() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app that handles the capture intent, a toast is shown instead.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Falls back to the internal cache directory when no external cache is available.
            File dir = getActivity().getExternalCacheDir() != null ? getActivity().getExternalCacheDir()
                    : getActivity().getCacheDir();
            // The time in milliseconds makes each shot's file name distinct.
            tmpFile = new File(dir, "multi_image_" + System.currentTimeMillis() + ".jpg");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tmpFile));
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            ToastUtils.showToast(getActivity(), R.string.msg_no_camera);
        }
    }

    /**
     * Single mode hands the image over at once. Multi mode toggles it, up to the maximum count.
     */
    final void selectImageFromGrid(me.nereo.multi_image_selector.b.b image, int mode) {
        // A null entry, such as the camera position, is ignored.
        if (image == null) {
            return;
        }
        if (mode == MODE_MULTI) {
            // Tapping a chosen image unselects it; the limit is not checked for removals.
            if (resultList.contains(image.a)) {
                resultList.remove(image.a);
                if (callback != null) {
                    callback.onImageUnselected(image.a);
                }
            } else {
                // With a maximum of 9 and 9 chosen, the tap only shows the limit toast and nothing
                // changes.
                if (maxCount == resultList.size()) {
                    ToastUtils.showToast(getActivity(), R.string.msg_amount_limit);
                    return;
                }
                resultList.add(image.a);
                if (callback != null) {
                    callback.onImageSelected(image.a);
                }
            }
            // Quiet update: the caller redraws just the tapped cell instead of the whole grid.
            mImageAdapter.setSelectedPathsQuietly(resultList);
        } else if (mode == MODE_SINGLE) {
            if (callback != null) {
                callback.onSingleImageSelected(image.a);
            }
        }
    }

    /**
     * Redraws only the cell of the image just tapped.
     */
    final void updateProgressPartly(me.nereo.multi_image_selector.b.b image, int position) {
        // Grid children cover only the visible rows, e.g. position 14 with 12 first visible is
        // child 2.
        int index = position - mGridView.getFirstVisiblePosition();
        View cell = mGridView.getChildAt(index);
        // A cell scrolled off screen has no child, so nothing is redrawn; it is bound afresh when
        // shown again.
        if (cell != null) {
            mImageAdapter.updateCell(cell, image);
        }
    }

    final ArrayList<String> getResultList() {
        return resultList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                if (tmpFile != null && callback != null) {
                    callback.onCameraShot(tmpFile);
                }
            } else if (tmpFile != null && tmpFile.exists()) {
                tmpFile.delete();
            }
        }
    }
}
