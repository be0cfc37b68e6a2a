package com.yy.ent.whistle.mobile.service.play;

import android.app.PendingIntent;

import com.yy.android.yymusic.util.log.Logger2;

import java.lang.reflect.Method;

/**
 * Reaches android.media.RemoteControlClient through reflection, so the lock-screen controls work
 * where the class exists and every call does nothing where it does not (supported stays false).
 */
public final class RemoteControlClientCompat {

    private static Class<?> clientClass;
    private static Method editMetadataMethod;
    private static Method setPlaybackStateMethod;
    private static Method setTransportControlFlagsMethod;

    /** Read by MetadataEditorCompat: true once the client class and its methods resolved. */
    static boolean supported;

    static {
        try {
            clientClass = getClientClass(RemoteControlClientCompat.class.getClassLoader());
            editMetadataMethod = clientClass.getMethod("editMetadata", boolean.class);
            setPlaybackStateMethod = clientClass.getMethod("setPlaybackState", int.class);
            setTransportControlFlagsMethod = clientClass.getMethod("setTransportControlFlags", int.class);
            supported = true;
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (IllegalArgumentException e) {
        } catch (SecurityException e) {
        }
    }

    // the real RemoteControlClient, null when not supported
    private Object client;

    public RemoteControlClientCompat(PendingIntent pendingIntent) {
        if (!supported) {
            return;
        }
        try {
            client = clientClass.getConstructor(PendingIntent.class).newInstance(pendingIntent);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static Class<?> getClientClass(ClassLoader classLoader) throws ClassNotFoundException {
        return classLoader.loadClass("android.media.RemoteControlClient");
    }

    public final Object getClient() {
        return client;
    }

    /**
     * Starts a fresh edit (the values not put again are cleared); apply() on the result commits it.
     */
    public final MetadataEditorCompat editMetadata() {
        Object editor = null;
        if (supported) {
            try {
                editor = editMetadataMethod.invoke(client, true);
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }
        }
        return new MetadataEditorCompat(this, editor, (byte) 0);
    }

    public final void setPlaybackState(int state) {
        if (supported) {
            try {
                setPlaybackStateMethod.invoke(client, state);
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }
        }
    }

    /**
     * Enables the lock-screen keys the service handles: play, pause, stop, next and previous.
     */
    public final void applyPlaybackState() {
        if (supported) {
            int flags = 1 /* FLAG_KEY_MEDIA_PREVIOUS */ | 4 /* PLAY */ | 8 /* PLAY_PAUSE */
                    | 16 /* PAUSE */ | 32 /* STOP */ | 128 /* NEXT */;
            try {
                setTransportControlFlagsMethod.invoke(client, flags);
            } catch (Exception e) {
                Logger2.error(this, "setTransportControlFlags", e, new Object[0]);
            }
        }
    }
}
