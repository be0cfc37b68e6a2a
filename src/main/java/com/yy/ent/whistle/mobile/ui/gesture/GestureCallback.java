package com.yy.ent.whistle.mobile.ui.gesture;

import android.view.MotionEvent;

/**
 * What an AdvanceGestureDetector recognises. Single-finger gestures: down, drag (distances since
 * the last move), up, tap, double tap, long press and fling; the raw moves and ups of a single
 * finger; and multi-finger down, drag, up and long press. Each returns whether it handled the
 * event.
 */
public interface GestureCallback {

    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    boolean onLongPress(MotionEvent e);

    boolean onSingleTapConfirmed(MotionEvent e);

    boolean onDoubleTap(MotionEvent e);

    boolean onRawSingleTouchUp(MotionEvent event);

    boolean onRawSingleTouchMove(MotionEvent event);

    boolean onSingleTouchDrag(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    boolean onSingleTouchUp(MotionEvent event);

    boolean onSingleTouchDown(MotionEvent event);

    boolean onMultiTouchDown(MotionEvent event);

    boolean onMultiTouchDrag(MotionEvent event);

    boolean onMultiTouchUp(MotionEvent event);

    boolean onMultiTouchLongPress(MotionEvent event);
}
