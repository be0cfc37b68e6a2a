/*
 * Runs on the looper passed in and drives the player's start and stop. Message 100 blocks until
 * the fragment's surface exists and LibVLC is free or already owned by the fragment's background
 * thread. It then queues message 100 on mEventHandler 100 ms later and records that thread as the
 * LibVLC owner. Message 101 releases the player and quits the background thread. Any exception
 * during message 100 is dispatched as a PlayException.
 */
package com.yy.ent.whistle.mobile.ui.play.mv;

import android.os.Looper;
import android.os.Message;

import com.yy.android.yymusic.util.BaseMessageHandler;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.exceptions.exceptions.PlayException;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;

import org.videolan.libvlc.LibVLC;

final class VideoMessageHandler extends BaseMessageHandler {
    final VideoFragment fragment;

    VideoMessageHandler(VideoFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 100: // 开始播放
                Logger2.debug(fragment, "START_PLAY_VIDEO waiting mLibVLCLock... ");
                try {
                    if (fragment.mSurfaceCreatedLock != null) {
                        synchronized (fragment.mSurfaceCreatedLock) {
                            // Blocks this looper thread until another thread sets mSurfaceCreated
                            // and notifies the lock; interrupts are swallowed and the flag is
                            // checked again.
                            while (!fragment.mSurfaceCreated) {
                                try {
                                    fragment.mSurfaceCreatedLock.wait();
                                } catch (InterruptedException ex) {
                                }
                            }
                        }
                    }
                    if (LibVLC.getLibVLCLock() != null) {
                        synchronized (LibVLC.getLibVLCLock()) {
                            // Waits while LibVLC is in use by another thread; a repeat by the same
                            // background thread passes straight through.
                            while (LibVLC.getLibVLCUsing()
                                    && LibVLC.getLibVLCUsingID() != fragment.mBackGroundThread
                                            .getThreadId()) {
                                try {
                                    LibVLC.getLibVLCLock().wait();
                                } catch (InterruptedException ex) {
                                }
                            }
                            Logger2.debug(fragment, "START_PLAY_VIDEO getted mLibVLCLock... ");
                            if (fragment.mEventHandler != null) {
                                // The follow-up goes to mEventHandler, a separate handler, and
                                // ownership is claimed only when that handler exists.
                                fragment.mEventHandler.sendEmptyMessageDelayed(100, 100);
                                LibVLC.setLibVLCUsingID(fragment.mBackGroundThread.getThreadId());
                            }
                        }
                    }
                } catch (Exception e) {
                    ExceptionDispatcher.dispatch(fragment.getActivity(), new PlayException(
                            "START_PLAY_VIDEO Exception e", e));
                }
                break;
            case 101: // 停止播放
                Logger2.debug(fragment, "beging STOP_PLAY_VIDEO");
                // The player is released before the background thread is quit.
                fragment.releasePlayer();
                if (fragment.mBackGroundThread != null) {
                    fragment.mBackGroundThread.quit();
                }
                Logger2.debug(fragment, "STOP_PLAY_VIDEO end");
                break;
        }
    }
}
