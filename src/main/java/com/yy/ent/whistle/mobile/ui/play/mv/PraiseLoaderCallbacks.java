/*
 * Creates the PraiseLoader for VideoFragment and maps its result onto the fragment's local like
 * state. Errors are dispatched first. A method 1 or 2 result clears the like only when it reports
 * no success for exactly the current MV. A method 3 result sets the like when its items list
 * contains the current MV id and clears it otherwise.
 */
package com.yy.ent.whistle.mobile.ui.play.mv;

import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.praise.loader.PraiseArguments;
import com.yy.android.yymusic.core.praise.loader.PraiseLoader;
import com.yy.android.yymusic.core.praise.loader.PraiseResult;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.List;

final class PraiseLoaderCallbacks implements LoaderCallbacks {
    final VideoFragment fragment;

    PraiseLoaderCallbacks(VideoFragment videoFragment) {
        fragment = videoFragment;
    }

    @Override
    public Loader<LoaderResult<Result2<PraiseResult>>> onCreateLoader(int id, Bundle args) {
        // The bundle must carry a PraiseArguments under this key.
        PraiseArguments arguments = (PraiseArguments) args.getSerializable("BUNDLE_KEY_ARGUMENTS");
        return new PraiseLoader(fragment.getActivity(), false, arguments);
    }

    @Override
    public void onLoadFinished(Loader loader, Object o) {
        Result2<PraiseResult> result = (Result2<PraiseResult>) o;
        // An error is reported but does not stop the value checks below.
        if (result != null && result.getError() != null) {
            ExceptionDispatcher.dispatchResponse(fragment.getActivity(), result.getError(), false);
        }
        if (result != null && result.isOk() && result.getValue() != null) {
            List<String> ids = result.getValue().getIds();
            int type = result.getValue().getType();
            boolean success = result.getValue().isSuccess();
            int method = result.getValue().getMethod();
            // method 1、2: 取消赞, 3: 查询赞; type 800: MV
            if (method == 1
                    || method == 2) {
                // For ids ["42"] matching the current MV, type 800 and success false, the like is
                // cleared; any other count, type or id, or a true success, leaves it unchanged.
                if (success || ids == null || ids.size() != 1
                        || type != 800
                        || !ids.get(0).equals(fragment.mMv.getMvId())) {
                    return;
                }
                fragment.changeLocal2LikeState(false);
            } else if (method == 3) {
                if (!success) {
                    return;
                }
                List<String> items = result.getValue().getItems();
                // ids must be non-empty, while membership itself is tested on items: with type 800
                // and items ["a","b"], an MV id of "b" sets the like and "c" clears it.
                if (ids == null || ids.size() <= 0) {
                    return;
                }
                if (type == 800
                        && items != null
                        && items.contains(fragment.mMv.getMvId())) {
                    fragment.changeLocal2LikeState(true);
                    return;
                }
                fragment.changeLocal2LikeState(false);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }
}
