/*
 * Hosts the image picker and returns the chosen paths to its caller. The maximum count and any
 * preselected paths come from the intent and are also passed unchanged to
 * MultiImageSelectorFragment as its arguments. The activity keeps its own result list, updated
 * through the ImageSelectorCallback methods the fragment calls, and uses it for the action bar
 * counter and the final result. Every way of finishing goes through onComplete, except cancelling,
 * which sets RESULT_CANCELED.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.photoselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.widget.ActionBarListener;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.io.File;
import java.util.ArrayList;

/**
 * Hosts MultiImageSelectorFragment (the intent's extras are its arguments) and returns the chosen
 * image paths under select_result. The action bar shows how many are chosen out of the maximum;
 * its right text completes the choice.
 */
public class MultiImageSelectorActivity extends BaseActivity implements ImageSelectorCallback {

    public static final String EXTRA_RESULT = "select_result";

    /**
     * Kept apart from the fragment's list and kept in step only through the select and unselect
     * callbacks.
     */
    private ArrayList<String> resultList = new ArrayList<String>();

    private int maxCount;

    private EarDongActionBar customActionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_activity);
        Intent intent = getIntent();
        // Default of 9 matches the fragment's own default, so counter and limit agree when the
        // extra is absent.
        maxCount = intent.getIntExtra(MultiImageSelectorFragment.EXTRA_SELECT_COUNT, 9);
        ArrayList<String> defaults = intent.getStringArrayListExtra(
                MultiImageSelectorFragment.EXTRA_DEFAULT_SELECTED_LIST);
        if (defaults != null) {
            resultList = new ArrayList<String>(defaults);
        }
        applyActionBar();
        // After recreation the fragment manager restores the fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, MultiImageSelectorFragment.class.getName(),
                    intent.getExtras());
            getSupportFragmentManager().beginTransaction().add(getContainerResId(), fragment).commit();
        }
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        customActionBar = new EarDongActionBar(this);
        customActionBar.setListener(new ActionBarListener() {
            @Override
            public void onActionClick(int id) {
                // Action id 0 cancels; any other action completes with the current selection.
                if (id == 0) {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                } else {
                    onComplete(resultList);
                }
            }
        });
        updateDoneText();
        return customActionBar;
    }

    /**
     * Does nothing until the custom action bar exists.
     */
    private void updateDoneText() {
        if (customActionBar != null) {
            customActionBar.setTitleAndRightText(getString(R.string.select_photos),
                    getString(R.string.complete) + "(" + resultList.size() + "/" + maxCount + ")");
        }
    }

    @Override
    public void onSingleImageSelected(String path) {
        ArrayList<String> result = new ArrayList<String>();
        result.add(path);
        onComplete(result);
    }

    @Override
    public void onImageSelected(String path) {
        // A path already in the list is not added twice, but the counter is still refreshed.
        if (!resultList.contains(path)) {
            resultList.add(path);
        }
        updateDoneText();
    }

    @Override
    public void onImageUnselected(String path) {
        // Removes the first matching path; an unknown path leaves the list as is.
        resultList.remove(path);
        updateDoneText();
    }

    @Override
    public void onCameraShot(File imageFile) {
        // The shot is appended to the current selection and the picker closes at once.
        if (imageFile != null) {
            resultList.add(imageFile.getAbsolutePath());
            onComplete(resultList);
        }
    }

    @Override
    public void onComplete(ArrayList<String> result) {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, result);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
