/*
 * Supplies the cells of the image grid: an optional camera cell followed by one square cell per
 * entry. Each image cell is a FrameLayout holding the image at child 0 and a dark selected mark at
 * child 1. The selection is a list of paths, checked against each entry's a field. The fragment
 * either replaces the selection with a full redraw, or updates it quietly and then calls
 * updateCell on the tapped cell alone. Images are loaded from local files through the shared
 * ImageLoader.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.photoselector;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the images found on the device. With the camera cell shown, position 0 is the camera
 * and image i sits at position i + 1. Selected images are marked.
 */
final class ImageGridAdapter extends BaseAdapter {

    private final Context context;

    /**
     * Entries shown in order; copied in setData, so later changes to the caller's list do not
     * show.
     */
    private final List<me.nereo.multi_image_selector.b.b> images = new ArrayList<me.nereo.multi_image_selector.b.b>();

    /**
     * Paths currently chosen; a cell is marked when its entry's a field is found here.
     */
    private final List<String> selectedPaths = new ArrayList<String>();

    private boolean showCamera;

    /**
     * Cell side in pixels; 0 until set, in which case cells use WRAP_CONTENT.
     */
    private int itemSize;

    ImageGridAdapter(Context context, boolean showCamera) {
        this.context = context;
        this.showCamera = showCamera;
    }

    void setData(List<me.nereo.multi_image_selector.b.b> data) {
        images.clear();
        if (data != null) {
            images.addAll(data);
        }
        notifyDataSetChanged();
    }

    void setSelectedPaths(List<String> paths) {
        selectedPaths.clear();
        if (paths != null) {
            selectedPaths.addAll(paths);
        }
        // Full redraw, so every visible mark is updated.
        notifyDataSetChanged();
    }

    /**
     * Takes the selection without redrawing; the tapped cell is redrawn on its own.
     */
    void setSelectedPathsQuietly(List<String> paths) {
        // Skips notifyDataSetChanged; marks already drawn keep their old state until redrawn or
        // patched through updateCell.
        selectedPaths.clear();
        if (paths != null) {
            selectedPaths.addAll(paths);
        }
    }

    /**
     * Toggling changes every image's position by one, so the grid is redrawn.
     */
    void setShowCamera(boolean show) {
        if (showCamera != show) {
            showCamera = show;
            notifyDataSetChanged();
        }
    }

    boolean isShowCamera() {
        return showCamera;
    }

    /**
     * Cells are square, of the given width in pixels.
     */
    void setItemSize(int columnWidth) {
        if (itemSize != columnWidth) {
            itemSize = columnWidth;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // With camera shown, 5 entries give a count of 6.
        return showCamera ? images.size() + 1 : images.size();
    }

    @Override
    public me.nereo.multi_image_selector.b.b getItem(int position) {
        if (showCamera) {
            // Position 0 is the camera and yields null; position 3 maps to entry 2.
            return position == 0 ? null : images.get(position - 1);
        }
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is the camera cell and type 1 an image cell, so recycled views are only offered
        // back to rows of the same type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return showCamera && position == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Before the grid width is known, cells fall back to wrapping their content.
        int size = itemSize > 0 ? itemSize : AbsListView.LayoutParams.WRAP_CONTENT;
        if (getItemViewType(position) == 0) {
            TextView camera = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            camera.setGravity(Gravity.CENTER);
            camera.setBackgroundColor(Color.DKGRAY);
            camera.setTextColor(Color.WHITE);
            camera.setText("+");
            camera.setLayoutParams(new AbsListView.LayoutParams(size, size));
            return camera;
        }
        FrameLayout cell;
        ImageView imageView;
        View mark;
        // A recycled FrameLayout is assumed to have the image at child 0 and the mark at child 1,
        // the order set up below.
        if (convertView instanceof FrameLayout) {
            cell = (FrameLayout) convertView;
            imageView = (ImageView) cell.getChildAt(0);
            mark = cell.getChildAt(1);
        } else {
            cell = new FrameLayout(context);
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            mark = new View(context);
            mark.setBackgroundColor(0x88000000);
            cell.addView(mark, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // Square cell: the same size is used for width and height.
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        bindImage(getItem(position), imageView, mark);
        return cell;
    }

    /**
     * Redraws the selected mark of one cell already on screen.
     */
    void updateCell(View cell, me.nereo.multi_image_selector.b.b image) {
        if (cell instanceof FrameLayout) {
            FrameLayout frame = (FrameLayout) cell;
            // Same visibility rule as bindImage; a null entry hides the mark.
            frame.getChildAt(1).setVisibility(image != null && selectedPaths.contains(image.a)
                    ? View.VISIBLE : View.GONE);
        }
    }

    private void bindImage(me.nereo.multi_image_selector.b.b image, ImageView imageView, View mark) {
        if (image == null) {
            return;
        }
        mark.setVisibility(selectedPaths.contains(image.a) ? View.VISIBLE : View.GONE);
        // The stored path is made a file URI so the loader reads the local file.
        ImageLoader.getInstance().displayImage("file://" + image.a, imageView,
                DisplayOptions.withDefaultImage(R.drawable.erdong_default_bg));
    }
}
