/*
 * Static registry that creates services and dispatches events to listener objects by reflection.
 * register walks a client's class chain and files the client under each CoreClient interface it
 * implements; addClient also caches that interface's public methods by name. invokeClients copies
 * the listener list for an interface, looks the method up by name and calls it on each entry in
 * the copy. All state lives in two static HashMaps shared by every caller, and unregister and
 * removeClient take clients back out of the lists.
 */
package com.yy.android.yymusic.core;

import android.text.TextUtils;

import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.log.LogConfig;
import com.yy.android.yymusic.util.log.Logger2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 业务模块管理器，有两个功能： <li>创建service</li> <li>管理各个业务模块的事件监听与通知</li>
 */
public class CoreManager {

    private final static String tag = CoreManager.class.getSimpleName();

    /**
     * 根据服务的接口类型创建服务
     */
    @SuppressWarnings("unchecked")
    public static <T extends CoreService> T createService(Class<T> clazz) {
        // Delegates to ServiceLocator.getService; this class keeps no service state of its own.
        return ServiceLocator.getService(clazz);
    }

    /**
     * 清除所有日志
     */
    public static void clearLogs() {
        Logger2.clear();
    }

    /*-----------------------------客户端通知事件管理-----------------------------*/

    /*
     * 一个类可以实现多个ClientInterface，只要把这个类的对象注册一次，那么会把该类型实现的所有不同的客户端接口都进行统一注册
     */
    public static void register(CoreClient client) {
        if (client == null) {
            return;
        }

        // Only the interfaces each class in the chain names directly are checked. If X extends
        // CoreClient and Y extends X, a class implementing Y is filed under Y but not under X.
        Class<?> cls = client.getClass();
        while (cls != null) {
            Class[] interfaces = cls.getInterfaces();
            for (int i = 0; i < interfaces.length; i++) {
                if (CoreClient.class.isAssignableFrom(interfaces[i])) {
                    addClient((Class<? extends CoreClient>) interfaces[i], client);
                }
            }
            cls = cls.getSuperclass();
        }
    }

    /**
     * 添加一个Client到事件监听队列中
     * 
     * @param clientClazz
     * @param client
     */
    public static void addClient(Class<? extends CoreClient> clientClazz, CoreClient client) {
        if (clientClazz == null || client == null) {
            return;
        }

        // The list for a type is created on the first add and never removed, even after it is
        // emptied.
        List<CoreClient> clients = clientsByType.get(clientClazz);
        if (clients == null) {
            clients = new ArrayList<CoreClient>();
            clientsByType.put(clientClazz, clients);
        }

        // 每次添加的时候都检查入队的方法存不存在，不存在添加到方法缓存
        cacheMethods(clientClazz);

        // contains uses equals, so a client equal to an existing one is not added twice, and
        // calling register again has no further effect.
        if (!clients.contains(client)) {
            // 保证每个实例只注册一次
            clients.add(client);
            Logger2.debug(tag, "client(" + client + ") added for " + clientClazz.getName());
        }

    }

    /**
     * Map<ClientClass, Client[]>
     */
    private static Map<Class<? extends CoreClient>, List<CoreClient>> clientsByType = new HashMap<Class<? extends CoreClient>, List<CoreClient>>();

    /*
     * calling client methods, client MUST implements respected Client interfaces
     * or it will simply skipped when invoking.
     */
    @SuppressWarnings("unchecked")
    public static void invokeClients(Class<? extends CoreClient> clientClazz, String methodName, Object... args) {
        if (clientClazz == null || methodName == null || methodName.length() == 0) {
            return;
        }

        // Iterates over a copy, so a client that registers or unregisters inside its callback does
        // not change the list being looped over.
        List<CoreClient> clientsCopy = getClientsCopy(clientClazz);

        if (clientsCopy != null) {
            try {
                // A cache entry exists whenever clientsCopy is non-null, because a list is only
                // created in addClient, which caches methods first. Lookup is by name alone.
                Method targetMethod = methodCache.get(clientClazz).get(methodName);

                if (targetMethod == null) {
                    Logger2.warn(tag, "cannot find client method " + methodName + " for "
                            + "args[" + (args == null ? 0 : args.length) + "]" + ": " + StringUtils.arrayToString(args));

                } else {
                    // arg number not matched, cannot re-construct method name.
                    if (args != null && targetMethod.getParameterTypes().length != args.length) {
                        // With no extra arguments, args is an empty array rather than null, so a
                        // zero-parameter method matches. A count mismatch skips every client.
                        Logger2.warn(tag, "method " + methodName + " param number not matched: " + "method("
                                + targetMethod.getParameterTypes().length + "), args(" + args.length + ")");

                    } else {
                        // The try encloses this loop, so if one client's method throws, the
                        // exception is logged and the later clients in the copy are not called.
                        for (CoreClient clientObj : clientsCopy) {
                            targetMethod.invoke(clientObj, args);
                        }
                    }
                }

            } catch (IllegalAccessException e) {
                Logger2.error(e.getMessage(), e);
            } catch (IllegalArgumentException e) {
                Logger2.error(e.getMessage(), e);
            } catch (InvocationTargetException e) {
                Logger2.error(e.getMessage(), e);
            }
        }
    }

    /**
     * init logger with the given workspace
     */
    public static void init(String workspace) {
        // An empty workspace skips logger setup, but the init line below is still logged.
        if (!TextUtils.isEmpty(workspace)) {
            LogConfig log4j = new LogConfig();
            log4j.tag = tag;
            Logger2.init(workspace, log4j);
        }
        Logger2.info(tag, "--------------------------------CoreManager init--------------------------------");
    }

    private static List<CoreClient> getClientsCopy(Class<?> clientClass) {
        if (clientClass == null) {
            return null;
        }

        List<CoreClient> clientList = clientsByType.get(clientClass);
        // Null means no client of this type was ever added. An emptied list returns an empty copy,
        // so dispatch does nothing.
        return clientList != null ? new ArrayList<CoreClient>(clientList) : clientList;
    }

    /**
     * client method cache, maps each client class to its methods by name, so that methodName
     * is the same as the method which is to be called.
     */
    private static Map<Class<? extends CoreClient>, Map<String, Method>> methodCache = new HashMap<Class<? extends CoreClient>, Map<String, Method>>();

    private static void cacheMethods(Class<? extends CoreClient> clientClass) {
        // Built once per interface. getMethods also returns methods inherited from
        // superinterfaces; when two share a name, the later put replaces the earlier, so overloads
        // are not told apart.
        if (methodCache.get(clientClass) == null) {
            Map<String, Method> nameMethodMap = new HashMap<String, Method>();
            for (Method m : clientClass.getMethods()) {
                nameMethodMap.put(m.getName(), m);
            }

            methodCache.put(clientClass, nameMethodMap);
        }
    }

    /**
     * 客户端退出了
     */
    public static void unregister(CoreClient client) {
        if (client == null) {
            return;
        }

        // Lists stay in the map even when they become empty.
        for (List<CoreClient> list : clientsByType.values()) {
            list.remove(client);
        }
        Logger2.info(tag, "client(" + client + ") removed from all");
    }

    public static void removeClient(Class<? extends CoreClient> clientClazz, CoreClient client) {
        if (clientClazz == null || client == null) {
            return;
        }

        List<CoreClient> clients = clientsByType.get(clientClazz);

        if (clients != null) {
            // Affects only this type's list; other interfaces the client was registered under keep
            // it.
            clients.remove(client);
            Logger2.info(tag, "client(" + client + ") removed for " + clientClazz.getName());
        }
    }

}
