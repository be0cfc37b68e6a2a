/*
 * Stand-in for DanmakuFlameMaster's master.flame.danmaku.ui.widget.DanmakuSurfaceView: a
 * transparent surface over the video that shows bullet comments on its own clock. Bullets are
 * kept in a list; each frame the ones due at the clock's time are drawn plainly (scrolling ones
 * move right to left, fixed ones sit centred at the top or bottom) with the displayer; a tap on
 * a drawn bullet goes to the click listener.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.a.g;
import master.flame.danmaku.a.h;
import master.flame.danmaku.danmaku.model.c;
import master.flame.danmaku.danmaku.model.e;
import master.flame.danmaku.danmaku.model.k;
import master.flame.danmaku.danmaku.model.l;
import master.flame.danmaku.danmaku.model.p;

public class DanmakuSurfaceView extends SurfaceView implements g, SurfaceHolder.Callback {

    private static final long FRAME_MS = 16;

    private final List<c> danmakus = new ArrayList<c>();

    private final e timer = new e();

    private l displayer = new master.flame.danmaku.danmaku.model.android.a();

    /**
     * Where each bullet was drawn in the last frame, for taps.
     */
    private final Map<c, RectF> drawn = new IdentityHashMap<c, RectF>();

    /**
     * Frames are drawn on the main thread through this Handler, so a slow displayer holds up the
     * UI. The library's DanmakuSurfaceView draws instead on a handler thread of its own.
     */
    private final Handler frameHandler = new Handler(Looper.getMainLooper());

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            drawFrame();
            if (isRunning()) {
                frameHandler.postDelayed(this, FRAME_MS);
            }
        }
    };

    private Callback callback;

    private h clickListener;

    private boolean prepared;

    private boolean started;

    private boolean paused = true;

    private boolean danmakuShown = true;

    private boolean surfaceReady;

    /**
     * Clock in ms while paused, or where it started when running.
     */
    private long baseTime;

    private long startedAt;

    private c touched;

    public DanmakuSurfaceView(Context context) {
        super(context);
        init();
    }

    public DanmakuSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DanmakuSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setZOrderMediaOverlay(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        getHolder().addCallback(this);
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void setOnDanmakuClickListener(h listener) {
        this.clickListener = listener;
    }

    @Override
    public void prepare(master.flame.danmaku.danmaku.a.a parser) {
        if (parser.getDisplayer() != null) {
            displayer = parser.getDisplayer();
        } else {
            parser.setDisplayer(displayer);
        }
        if (parser.getTimer() == null) {
            parser.setTimer(timer);
        }
        k parsed = parser.getDanmakus();
        synchronized (danmakus) {
            if (parsed != null) {
                for (c danmaku : parsed.items()) {
                    danmaku.a(timer);
                    danmakus.add(danmaku);
                }
            }
        }
        prepared = true;
        if (callback != null) {
            callback.prepared();
        }
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public void addDanmaku(c danmaku) {
        if (danmaku == null) {
            return;
        }
        danmaku.a(timer);
        synchronized (danmakus) {
            danmakus.add(danmaku);
        }
        redraw();
    }

    @Override
    public void clearDanmakus() {
        synchronized (danmakus) {
            danmakus.clear();
        }
        redraw();
    }

    @Override
    public void start(long position) {
        baseTime = Math.max(0, position);
        startedAt = SystemClock.uptimeMillis();
        started = true;
        paused = false;
        schedule();
    }

    @Override
    public void seekTo(long position) {
        baseTime = Math.max(0, position);
        startedAt = SystemClock.uptimeMillis();
        redraw();
    }

    @Override
    public void pause() {
        if (!started || paused) {
            return;
        }
        baseTime = getCurrentTime();
        paused = true;
        frameHandler.removeCallbacks(frame);
    }

    @Override
    public void resume() {
        if (!started || !paused) {
            return;
        }
        startedAt = SystemClock.uptimeMillis();
        paused = false;
        schedule();
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean isStopped() {
        return !started;
    }

    @Override
    public void stop() {
        started = false;
        paused = true;
        baseTime = 0;
        frameHandler.removeCallbacks(frame);
        redraw();
    }

    @Override
    public void showDanmakus() {
        danmakuShown = true;
        schedule();
        redraw();
    }

    @Override
    public void hideDanmakus() {
        danmakuShown = false;
        frameHandler.removeCallbacks(frame);
        redraw();
    }

    @Override
    public boolean isDanmakuShown() {
        return danmakuShown;
    }

    @Override
    public long getCurrentTime() {
        if (!started || paused) {
            return baseTime;
        }
        return baseTime + (SystemClock.uptimeMillis() - startedAt);
    }

    @Override
    public void release() {
        stop();
        clearDanmakus();
        prepared = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        redraw();
        schedule();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        redraw();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        frameHandler.removeCallbacks(frame);
    }

    /**
     * Taps on a bullet are caught here, before any touch listener set on the view, so the click
     * listener hears them whatever the touch listener does with the events.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        c clicked = null;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = danmakuAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (touched != null && danmakuAt(event.getX(), event.getY()) == touched) {
                    clicked = touched;
                }
                touched = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                touched = null;
                break;
            default:
                break;
        }
        boolean handled = super.dispatchTouchEvent(event);
        if (clicked != null && clickListener != null) {
            clickListener.onDanmakuClick(clicked);
        }
        // A press on a bullet is kept, so that its release arrives here too.
        return handled || touched != null || clicked != null;
    }

    private c danmakuAt(float x, float y) {
        if (!danmakuShown) {
            return null;
        }
        synchronized (drawn) {
            for (Map.Entry<c, RectF> entry : drawn.entrySet()) {
                if (entry.getValue().contains(x, y)) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }

    private boolean isRunning() {
        return started && !paused && danmakuShown && surfaceReady;
    }

    private void schedule() {
        frameHandler.removeCallbacks(frame);
        if (isRunning()) {
            frameHandler.post(frame);
        }
    }

    private void redraw() {
        if (!isRunning()) {
            drawFrame();
        }
    }

    private void drawFrame() {
        long now = getCurrentTime();
        timer.update(now);
        if (!surfaceReady) {
            return;
        }
        SurfaceHolder holder = getHolder();
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            synchronized (drawn) {
                drawn.clear();
            }
            if (started && danmakuShown) {
                drawDanmakus(canvas, now);
            }
        } finally {
            holder.unlockCanvasAndPost(canvas);
        }
        if (started && callback != null) {
            callback.updateTimer(timer);
        }
    }

    private void drawDanmakus(Canvas canvas, long now) {
        List<c> due = new ArrayList<c>();
        synchronized (danmakus) {
            for (c danmaku : danmakus) {
                if (now >= danmaku.g && now < danmaku.g + danmaku.w.value()) {
                    due.add(danmaku);
                }
            }
        }
        int width = getWidth();
        int height = getHeight();
        for (c danmaku : due) {
            float w = displayer.measureWidth(danmaku);
            float hgt = displayer.measureHeight(danmaku);
            if (hgt <= 0) {
                continue;
            }
            // Lanes are rows one bullet-height tall, and each bullet's lane is fixed by its field
            // x alone. Bullets can therefore overlap, unlike in the library, whose retainers move
            // a bullet to a free row. For example, a height of 600 and an hgt of 40 give 15 lanes,
            // and x = 17 puts the bullet in lane 2, at top 80 for a top-fixed or plain scrolling
            // one.
            int lanes = Math.max(1, (int) (height / hgt));
            int lane = Math.abs(danmaku.x) % lanes;
            float progress = (now - danmaku.g) / (float) danmaku.w.value();
            float left;
            float top;
            int type = danmaku.getType();
            if (type == c.b_3) {
                left = (width - w) / 2;
                top = lane * hgt;
            } else if (type == c.c) {
                left = (width - w) / 2;
                top = height - (lane + 1) * hgt;
            } else if (danmaku instanceof p) {
                left = width - progress * (width + w);
                top = ((p) danmaku).position() * Math.max(0, height - hgt);
            } else {
                left = width - progress * (width + w);
                top = lane * hgt;
            }
            displayer.draw(canvas, danmaku, left, top);
            synchronized (drawn) {
                drawn.put(danmaku, new RectF(left, top, left + w, top + hgt));
            }
        }
    }
}
