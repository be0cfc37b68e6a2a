/*
 * Each event goes through onTouch, which first updates the multiTouch flag and then, for
 * single-finger events, feeds the platform GestureDetector, whose listener relays to the callback.
 * The flag is shared by both paths, and the detector's scroll, fling and long press reports are
 * dropped while it is set. The multi-touch long press is a Runnable posted to the main looper with
 * a held copy of the event. It is armed on each extra finger down and removed when a finger lifts,
 * the touch ends, or a move passes the touch slop.
 */
package com.yy.ent.whistle.mobile.ui.gesture;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener that sorts the touches on a view into the gestures of a GestureCallback.
 * Single-finger gestures come from a GestureDetector; every move and up of a single finger is
 * also passed on raw. Once a second finger is down the touch is a multi-touch until all fingers
 * are up: its moves are multi-touch drags, and fingers held still for the long-press time make a
 * multi-touch long press.
 */
public class AdvanceGestureDetector implements View.OnTouchListener {

    private final GestureCallback callback;
    private final GestureDetector detector;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    /**
     * Set by the first extra finger down and cleared only by the next ACTION_DOWN or the final up
     * or cancel, so a touch that drops back to one finger still counts as multi-touch.
     */
    private boolean multiTouch;
    /**
     * Where the latest extra finger went down; moves are measured against this point to decide
     * whether the fingers are still held still.
     */
    private float multiDownX;
    private float multiDownY;
    /**
     * A copy from MotionEvent.obtain owned by this class; cancelMultiLongPress recycles it and
     * sets it to null, and the Runnable checks for null before use.
     */
    private MotionEvent multiLongPressEvent;

    private final Runnable multiLongPress = new Runnable() {
        @Override
        public void run() {
            if (multiTouch && multiLongPressEvent != null) {
                callback.onMultiTouchLongPress(multiLongPressEvent);
            }
        }
    };

    public AdvanceGestureDetector(Context context, View view, GestureCallback callback) {
        this.callback = callback;
        // Scaled to screen density, so the same movement in pixels may pass the slop on one device
        // and not on another.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return AdvanceGestureDetector.this.callback.onSingleTouchDown(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return !multiTouch && AdvanceGestureDetector.this.callback.onSingleTouchDrag(e1, e2, distanceX, distanceY);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return !multiTouch && AdvanceGestureDetector.this.callback.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (!multiTouch) {
                    AdvanceGestureDetector.this.callback.onLongPress(e);
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return AdvanceGestureDetector.this.callback.onSingleTouchUp(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return AdvanceGestureDetector.this.callback.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return AdvanceGestureDetector.this.callback.onDoubleTap(e);
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                multiTouch = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (!multiTouch) {
                    multiTouch = true;
                    // The single-finger gesture in progress ends here.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    detector.onTouchEvent(cancel);
                    cancel.recycle();
                }
                // getActionIndex picks the finger that has just gone down, so a third finger moves
                // the origin to its own position.
                multiDownX = event.getX(event.getActionIndex());
                multiDownY = event.getY(event.getActionIndex());
                startMultiLongPress(event);
                callback.onMultiTouchDown(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (multiTouch) {
                    // Index 1 is the second finger, and min keeps the index valid if only one
                    // pointer is left: a count of 1 gives index 0.
                    int index = Math.min(event.getPointerCount() - 1, 1);
                    if (Math.abs(event.getX(index) - multiDownX) > touchSlop
                            || Math.abs(event.getY(index) - multiDownY) > touchSlop) {
                        cancelMultiLongPress();
                    }
                    callback.onMultiTouchDrag(event);
                    return true;
                }
                handled = callback.onRawSingleTouchMove(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the long-press wait, but multiTouch stays set until the
                // last finger is up.
                cancelMultiLongPress();
                callback.onMultiTouchUp(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancelMultiLongPress();
                if (multiTouch) {
                    multiTouch = false;
                    // The up that ends a multi-touch reaches neither the detector nor
                    // onRawSingleTouchUp.
                    return true;
                }
                handled = callback.onRawSingleTouchUp(event);
                break;
            default:
                break;
        }
        // Reached only by single-finger events, so the detector never sees a multi-touch move or
        // up.
        handled |= detector.onTouchEvent(event);
        // The down is always taken, so that the rest of the touch reaches this listener.
        return handled || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    private void startMultiLongPress(MotionEvent event) {
        // Cancelling first recycles any earlier copy, so at most one held event and one posted
        // Runnable exist.
        cancelMultiLongPress();
        multiLongPressEvent = MotionEvent.obtain(event);
        handler.postDelayed(multiLongPress, ViewConfiguration.getLongPressTimeout());
    }

    private void cancelMultiLongPress() {
        handler.removeCallbacks(multiLongPress);
        if (multiLongPressEvent != null) {
            multiLongPressEvent.recycle();
            multiLongPressEvent = null;
        }
    }
}
