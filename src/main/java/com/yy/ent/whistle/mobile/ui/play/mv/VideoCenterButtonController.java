/*
 * Shows one of four center overlay views for the video player. The overlay is inflated from a
 * ViewStub on the first show, which also attaches the play and replay listeners and registers the
 * four views by flag. Each show makes the overlay visible and only the view whose flag matches
 * visible. The listeners must therefore be set before the first show.
 */
package com.yy.ent.whistle.mobile.ui.play.mv;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewStub;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.log.Logger2;

public final class VideoCenterButtonController {
    private ViewStub viewStub;
    private View centerLayout;
    private View forwardLayout;
    private View forwardText;
    private View rewindText;
    private View replayButton;
    private View playButton;
    private View.OnClickListener playClickListener;
    private View.OnClickListener replayClickListener;
    /**
     * Flag-to-view map filled once at inflation; show walks it to pick the one visible view.
     */
    private SparseArray<View> viewsByFlag = new SparseArray<>(4);

    public VideoCenterButtonController(ViewStub viewStub) {
        this.viewStub = viewStub;
    }

    /**
     * centerLayout is only created by show, so hide relies on show having run at least once.
     */
    public void hide() {
        Logger2.info("VideoCenterButtonController", "hide");
        if (centerLayout.getVisibility() == View.VISIBLE) {
            centerLayout.setVisibility(View.GONE);
        }
    }

    public void show(int flag) {
        Logger2.info("VideoCenterButtonController","flag:%d",flag);
        // A ViewStub can be inflated only once, so the inflated layout is kept and reused by later
        // calls.
        if (centerLayout == null) {
            // 创建 OverlayButtons
            centerLayout = viewStub.inflate();
            // 初始化这一块区域的View
            forwardLayout = centerLayout.findViewById(R.id.text_forward_layout);
            forwardText = centerLayout.findViewById(R.id.text_forward);
            rewindText = centerLayout.findViewById(R.id.text_rewind);
            replayButton = centerLayout.findViewById(R.id.btn_center_replay);
            replayButton.setOnClickListener(replayClickListener);
            playButton = centerLayout.findViewById(R.id.btn_center_play);
            playButton.setOnClickListener(playClickListener);
            // 100: 快进, 101: 快退, 102: 重播, 103: 播放
            viewsByFlag.append(100, forwardText);
            viewsByFlag.append(101, rewindText);
            viewsByFlag.append(102, replayButton);
            viewsByFlag.append(103, playButton);
        }
        if (centerLayout.getVisibility() != View.VISIBLE) {
            centerLayout.setVisibility(View.VISIBLE);
        }
        // Forward and rewind share forwardLayout, so it is shown for either of their flags and
        // hidden for the rest.
        if (flag == 101 || flag == 100) {
            forwardLayout.setVisibility(View.VISIBLE);
        } else {
            forwardLayout.setVisibility(View.GONE);
        }
        int index, length = viewsByFlag.size(), key;
        View v;
        // For flag 102 the replay button is shown and the other three hidden; a flag outside the
        // four keys hides all four while the overlay stays visible.
        for (index = 0; index < length; index++) {
            v = viewsByFlag.valueAt(index);
            key = viewsByFlag.keyAt(index);
            if (flag == key) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
            }
        }
    }

    public void setPlayClickListener(View.OnClickListener playClickListener) {
        this.playClickListener = playClickListener;
    }

    public void setReplayClickListener(View.OnClickListener replayClickListener) {
        this.replayClickListener = replayClickListener;
    }

}
