/*
 * Registers and unregisters a remote control client with AudioManager through reflection, so this
 * code runs even where that API is absent. The static block looks up both AudioManager methods
 * once, using the client class from RemoteControlClientCompat. If any lookup fails, supported
 * stays false and both calls do nothing.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.media.AudioManager;
import android.util.Log;

import java.lang.reflect.Method;

public class RemoteControlHelper {
    private static Method registerMethod;
    private static Method unregisterMethod;
    
    private static boolean supported = false;
    static {
        try {
            Class<?> clientClass = RemoteControlClientCompat.
                    getClientClass(RemoteControlHelper.class.getClassLoader());
            registerMethod = AudioManager.class.getMethod(
                    "registerRemoteControlClient",
                    new Class[] { clientClass });
            unregisterMethod = AudioManager.class.getMethod(
                    "unregisterRemoteControlClient",
                    new Class[] { clientClass });
            // Assigned last, so supported becomes true only when both lookups succeeded.
            supported = true;
        } catch (ClassNotFoundException e) {
            
        } catch (NoSuchMethodException e) {
            
        } catch (IllegalArgumentException e) {
            
        } catch (SecurityException e) {
            
        }
    }

    public static void registerClient(AudioManager am,
            RemoteControlClientCompat client) {
        if (supported) {
            try {
                // Passes the wrapped platform client, not the compat object; invocation failures
                // are logged and not rethrown.
                registerMethod.invoke(am, new Object[] { client.getClient() });
            } catch (Exception e) {
                Log.e("RemoteControlHelper", e.getMessage(), e);
            }
        }
    }

    public static void unregisterClient(AudioManager am,
            RemoteControlClientCompat client) {
        if (supported) {
            try {
                // Same as registration: failures are logged only, so the caller cannot tell
                // whether unregistering took effect.
                unregisterMethod.invoke(am, new Object[] { client.getClient() });
            } catch (Exception e) {
                Log.e("RemoteControlHelper", e.getMessage(), e);
            }
        }
    }
}
