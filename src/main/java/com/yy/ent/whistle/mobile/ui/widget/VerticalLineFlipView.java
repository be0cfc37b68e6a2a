/*
 * Animates four bars by stepping a phase through eight values, one every 80 ms on the view's
 * message queue. onDraw turns the phase into each bar's height. start and stop set running and
 * post or remove the frame task. Detaching removes the task, and reattaching while running posts
 * it again, so the loop stops while off-window and resumes afterwards.
 */
package com.yy.ent.whistle.mobile.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator: a row of vertical lines that grow and shrink one after another while it
 * runs. start sets it going, stop halts it.
 */
public class VerticalLineFlipView extends View {

    private static final int LINE_COUNT = 4;
    private static final int STEPS = 8;
    private static final long FRAME_DELAY = 80;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // The task reposts itself every frame, so a second queued copy would double the speed.
            // start's running check and the removal before reposting on attach keep one copy
            // queued.
            phase = (phase + 1) % STEPS;
            invalidate();
            postDelayed(this, FRAME_DELAY);
        }
    };
    private boolean running;
    private int phase;

    public VerticalLineFlipView(Context context) {
        this(context, null);
    }

    public VerticalLineFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public void start() {
        if (!running) {
            running = true;
            postDelayed(frame, FRAME_DELAY);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(frame);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(frame);
            postDelayed(frame, FRAME_DELAY);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // The width is split into seven equal slots: four bars with one gap slot between each
        // pair.
        float slot = width / (float) (LINE_COUNT * 2 - 1);
        float centerY = getPaddingTop() + height / 2f;
        for (int i = 0; i < LINE_COUNT; i++) {
            // Each line lags the one before it by two steps of the cycle.
            int step = (phase + STEPS - 2 * i) % STEPS;
            // The step value rises from 0 to 4 and falls back, which gives a scale from 0.3 to 1.0
            // of the height. Example: step 2 gives 0.3 + 0.7 * 2 / 4 = 0.65, and step 6 folds to 8
            // - 6 = 2, giving the same height.
            float scale = 0.3f + 0.7f * (step < STEPS / 2 ? step : STEPS - step) / (STEPS / 2f);
            float half = height * scale / 2f;
            // Bar i sits in slot 2i, that is in slots 0, 2, 4 and 6.
            float left = getPaddingLeft() + i * 2 * slot;
            canvas.drawRect(left, centerY - half, left + slot, centerY + half, paint);
        }
    }
}
