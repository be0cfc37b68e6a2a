/*
 * Stand-in for libVLC's org.videolan.libvlc.LibVLC (the modified build the MV screen uses): one
 * player with a play list, its state kept for real (loaded media, playing or not, position on a
 * clock, length from the media's metadata) and its events posted through EventHandler as the real
 * player posts them. Nothing is decoded or drawn on the surface.
 */
package org.videolan.libvlc;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.File;

public class LibVLC {

    /**
     * Told when the native player crashes. This stand-in has no native part, so it is never told.
     */
    public interface OnNativeCrashListener {
        void onNativeCrash();
    }

    private static LibVLC instance;

    private static OnNativeCrashListener nativeCrashListener;

    /**
     * Shared lock of the screens that take turns with the one player; using/usingID say whether
     * and by which thread it is taken.
     */
    private static final Object libVLCLock = new Object();

    private static volatile boolean libVLCUsing = false;

    private static volatile long libVLCUsingID = -1;

    private boolean initialized;

    private final MediaList mediaList = new MediaList();

    /**
     * The media loaded by playIndex, or null.
     */
    private Media current;

    private boolean playing;

    /**
     * Position in ms while paused/stopped, or where the clock started when playing.
     */
    private long baseTime;

    /**
     * SystemClock.uptimeMillis() when playing last started.
     */
    private long startedAt;

    /**
     * Bumped by every playIndex and stop, so a media still being opened in the background does
     * not start after it was replaced or stopped.
     */
    private int openGeneration;

    /**
     * True while the loaded media is being opened in the background.
     */
    private boolean opening;

    private int hardwareAcceleration = -1;

    private boolean videoPlayerActivityCreated;

    private Surface surface;

    private IVideoPlayer videoPlayer;

    private final Handler clock = new Handler(Looper.getMainLooper());

    private final Runnable endCheck = new Runnable() {
        @Override
        public void run() {
            checkEnd();
        }
    };

    private LibVLC() {
    }

    public static synchronized LibVLC getInstance() throws LibVlcException {
        if (instance == null) {
            instance = new LibVLC();
        }
        return instance;
    }

    public synchronized void init(Context context) throws LibVlcException {
        if (context == null) {
            throw new LibVlcException("LibVLC needs a context");
        }
        initialized = true;
    }

    public static void setOnNativeCrashListener(OnNativeCrashListener listener) {
        nativeCrashListener = listener;
    }

    public static Object getLibVLCLock() {
        return libVLCLock;
    }

    public static boolean getLibVLCUsing() {
        return libVLCUsing;
    }

    public static void setLibVLCUsing(boolean using) {
        libVLCUsing = using;
    }

    public static long getLibVLCUsingID() {
        return libVLCUsingID;
    }

    public static void setLibVLCUsingID(long id) {
        libVLCUsingID = id;
    }

    /**
     * A location with a scheme (http://, file://, ...) is kept; a plain file path becomes a
     * file:// URI.
     */
    public static String PathToURI(String path) {
        if (path == null || path.contains("://")) {
            return path;
        }
        return Uri.fromFile(new File(path)).toString();
    }

    public MediaList getMediaList() {
        return mediaList;
    }

    /**
     * Loads the list's media at position and plays it from the start: buffering is posted at
     * once, the media's metadata is read in the background, then parsed, buffered (100) and
     * playing follow. An empty position posts an error.
     */
    public void playIndex(int position) {
        Media media = mediaList.getMedia(position);
        if (media == null) {
            synchronized (this) {
                clock.removeCallbacks(endCheck);
                openGeneration++;
                opening = false;
                current = null;
                playing = false;
            }
            post(EventHandler.MediaPlayerEncounteredError, null);
            return;
        }
        open(media);
    }

    private void open(final Media media) {
        final int generation;
        synchronized (this) {
            clock.removeCallbacks(endCheck);
            current = media;
            playing = false;
            baseTime = 0;
            opening = true;
            generation = ++openGeneration;
        }
        postBuffering(0f);
        Thread opener = new Thread(new Runnable() {
            @Override
            public void run() {
                if (media.videoTracks < 0) {
                    media.parse();
                }
                synchronized (LibVLC.this) {
                    if (generation != openGeneration) {
                        return;
                    }
                }
                post(EventHandler.MediaParsedChanged, null);
                notifySurfaceSize();
                postBuffering(100f);
                synchronized (LibVLC.this) {
                    if (generation != openGeneration) {
                        return;
                    }
                    opening = false;
                    startClock();
                }
            }
        }, "libvlc-open");
        opener.start();
    }

    /**
     * Resumes the loaded media (from the start after stop); a media whose opening was stopped is
     * opened again. Without a loaded media the list's first item is opened.
     */
    public void play() {
        Media reopen = null;
        synchronized (this) {
            if (current != null) {
                if (playing || opening) {
                    return;
                }
                if (current.videoTracks >= 0) {
                    startClock();
                    return;
                }
                reopen = current;
            }
        }
        if (reopen != null) {
            open(reopen);
        } else if (mediaList.size() > 0) {
            playIndex(0);
        }
    }

    public synchronized void pause() {
        if (!playing) {
            return;
        }
        baseTime = getTime();
        playing = false;
        clock.removeCallbacks(endCheck);
        post(EventHandler.MediaPlayerPaused, null);
    }

    public synchronized void stop() {
        openGeneration++;
        opening = false;
        clock.removeCallbacks(endCheck);
        playing = false;
        baseTime = 0;
        post(EventHandler.MediaPlayerStopped, null);
    }

    public synchronized boolean isPlaying() {
        return playing;
    }

    /**
     * Position in ms; it runs on the clock while playing and stops at the length when known.
     */
    public synchronized long getTime() {
        if (!playing) {
            return baseTime;
        }
        long time = baseTime + (SystemClock.uptimeMillis() - startedAt);
        long length = getLength();
        return length > 0 && time > length ? length : time;
    }

    /**
     * Length in ms from the media's metadata, 0 while unknown.
     */
    public synchronized long getLength() {
        return current != null ? current.length : 0;
    }

    /**
     * Moves the position, kept within 0 and the known length, and posts position changed.
     */
    public synchronized void setTime(long time) {
        if (current == null) {
            return;
        }
        long length = getLength();
        if (time < 0) {
            time = 0;
        }
        if (length > 0 && time > length) {
            time = length;
        }
        baseTime = time;
        if (playing) {
            startedAt = SystemClock.uptimeMillis();
            scheduleEnd();
        }
        post(EventHandler.MediaPlayerPositionChanged, null);
    }

    /**
     * A position can only be set within a known length.
     */
    public synchronized boolean isSeekable() {
        return current != null && current.length > 0;
    }

    public synchronized int getVideoTracksCount() {
        return current != null && current.videoTracks > 0 ? current.videoTracks : 0;
    }

    public synchronized void setHardwareAcceleration(int hardwareAcceleration) {
        this.hardwareAcceleration = hardwareAcceleration;
    }

    /**
     * Whether a video screen is there to show the picture on.
     */
    public synchronized void eventVideoPlayerActivityCreated(boolean created) {
        videoPlayerActivityCreated = created;
    }

    /**
     * Takes the surface to show the video on; the player is told the video's size when known.
     */
    public void attachSurface(Surface surface, IVideoPlayer player) {
        synchronized (this) {
            this.surface = surface;
            this.videoPlayer = player;
        }
        notifySurfaceSize();
    }

    public synchronized void detachSurface() {
        surface = null;
        videoPlayer = null;
    }

    private void notifySurfaceSize() {
        IVideoPlayer player;
        int width;
        int height;
        synchronized (this) {
            if (videoPlayer == null || current == null) {
                return;
            }
            player = videoPlayer;
            width = current.videoWidth;
            height = current.videoHeight;
        }
        if (width * height > 0) {
            player.setSurfaceSize(width, height, width, height, 1, 1);
        }
    }

    private void startClock() {
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        post(EventHandler.MediaPlayerPlaying, null);
        scheduleEnd();
    }

    private void scheduleEnd() {
        clock.removeCallbacks(endCheck);
        long length = getLength();
        if (playing && length > 0) {
            clock.postDelayed(endCheck, Math.max(0, length - getTime()));
        }
    }

    private synchronized void checkEnd() {
        long length = getLength();
        if (!playing || length <= 0) {
            return;
        }
        if (getTime() >= length) {
            baseTime = length;
            playing = false;
            post(EventHandler.MediaPlayerEndReached, null);
        } else {
            scheduleEnd();
        }
    }

    private void postBuffering(float percent) {
        Bundle b = new Bundle();
        b.putFloat("data", percent);
        post(EventHandler.MediaPlayerBuffering, b);
    }

    private static void post(int event, Bundle data) {
        EventHandler.getInstance().callback(event, data != null ? data : new Bundle());
    }
}
