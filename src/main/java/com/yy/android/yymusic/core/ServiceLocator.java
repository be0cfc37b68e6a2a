package com.yy.android.yymusic.core;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * The registry of the app's services. The application binds interfaces to the classes that
 * serve them; a lookup gives the one instance of the serving class (made on first use), so an
 * interface and its class asked for directly share that instance. An interface gets the
 * instance through the wrapper set by setCoreWrapper (for checked services a proxy that checks
 * the network before each call); a class asked for directly gets the instance itself.
 * Interfaces the application does not bind resolve to the class that serves them in the tree.
 */
public final class ServiceLocator {

    /** Interfaces the code asks for that the application never binds, with their classes. */
    private static final String[][] DEFAULT_BINDINGS = {
            { "com.yy.android.yymusic.core.album.AlbumDetailClient",
                    "com.yy.android.yymusic.core.album.AlbumDetailService" },
    };

    private static final Map<Class<?>, Class<?>> bindings = new HashMap<Class<?>, Class<?>>();
    private static final Map<Class<?>, Object> instances = new HashMap<Class<?>, Object>();
    private static final Map<Class<?>, Object> wrapped = new HashMap<Class<?>, Object>();
    private static ServiceWrapper coreWrapper;

    private ServiceLocator() {
    }

    public static synchronized void setCoreWrapper(ServiceWrapper wrapper) {
        coreWrapper = wrapper;
        wrapped.clear();
    }

    public static synchronized void register(Class<?> type, Class<?> impl) {
        bindings.put(type, impl);
    }

    public static synchronized boolean isRegistered(Class<?> type) {
        return bindings.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> type) {
        Class<?> impl = resolve(type);
        Object service = instances.get(impl);
        if (service == null) {
            service = create(impl);
            instances.put(impl, service);
        }
        if (type.isInterface() && coreWrapper != null && service instanceof CoreService) {
            Object proxy = wrapped.get(impl);
            if (proxy == null) {
                proxy = coreWrapper.wrap((CoreService) service);
                wrapped.put(impl, proxy);
            }
            if (type.isInstance(proxy)) {
                return (T) proxy;
            }
        }
        return (T) service;
    }

    private static Class<?> resolve(Class<?> type) {
        Class<?> impl = bindings.get(type);
        if (impl != null) {
            return impl;
        }
        for (String[] binding : DEFAULT_BINDINGS) {
            if (binding[0].equals(type.getName())) {
                try {
                    return Class.forName(binding[1], true, type.getClassLoader());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("no class " + binding[1] + " for " + type.getName(), e);
                }
            }
        }
        if (type.isInterface() || java.lang.reflect.Modifier.isAbstract(type.getModifiers())) {
            throw new IllegalStateException("no service registered for " + type.getName());
        }
        return type;
    }

    private static Object create(Class<?> impl) {
        try {
            Constructor<?> constructor = impl.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create service " + impl.getName(), e);
        }
    }
}
