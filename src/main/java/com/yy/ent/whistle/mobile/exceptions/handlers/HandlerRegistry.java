/*
 * Keeps two static maps, one from handler class to the exception classes its annotation lists and
 * one from handler class to a lazily created instance. register fills the first map from the
 * HandleExceptionFor annotation. getHandler searches that map, then creates one instance per
 * handler class and caches it for reuse.
 */
package com.yy.ent.whistle.mobile.exceptions.handlers;

import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 异常处理实现类注册中心
 */
public final class HandlerRegistry {

    /**
     * Filled only by getHandler; each handler class gets at most one instance, and every later
     * dispatch shares it.
     */
    private static final Map<Class<? extends ExceptionHandler>, ExceptionHandler> instances =
            new HashMap<Class<? extends ExceptionHandler>, ExceptionHandler>();
    private static final Map<Class<? extends ExceptionHandler>, List<Class<? extends AppException>>> exceptionTypes =
            new HashMap<Class<? extends ExceptionHandler>, List<Class<? extends AppException>>>();

    /**
     * Matching compares Class objects for equality, not assignability. If two registered handlers
     * list the same exception, the one that HashMap iteration reaches first wins.
     */
    public static ExceptionHandler getHandler(Class<? extends AppException> e) {
        if (e == null) {
            return null;
        }
        Class<? extends ExceptionHandler> targetClz = null;
        //首先找到AppException对应的Handler类
        for (Map.Entry<Class<? extends ExceptionHandler>, List<Class<? extends AppException>>> temp : exceptionTypes
                .entrySet()) {
            for (Class<? extends AppException> tempC : temp.getValue()) {
                if (tempC.equals(e)) {// 找到对应处理的handler,退出循环
                    targetClz = temp.getKey();
                    break;
                }
            }
            if (targetClz != null) {
                break;
            }
        }
        if (targetClz == null) {
            return null;
        }
        ExceptionHandler handler = instances.get(targetClz);
        //初始化对应类实例
        if (handler == null && !targetClz.isInterface()) {
            try {
                handler = targetClz.newInstance();
                instances.put(targetClz, handler);
            } catch (InstantiationException e1) {
                e1.printStackTrace();
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            }
        }
        return handler;
    }


    /**
     * @param targetClz 通过其上的HandleExceptionFor注解注册
     */
    public static void register(Class<? extends ExceptionHandler> targetClz) {
        // Classes without the annotation are ignored, and registering the same class again
        // replaces its list.
        if (targetClz != null && targetClz.isAnnotationPresent(HandleExceptionFor.class)) {
            HandleExceptionFor annotation = targetClz.getAnnotation(HandleExceptionFor.class);
            if (annotation != null) {
                Class<? extends AppException>[] types = annotation.value();
                exceptionTypes.put(targetClz, Arrays.asList(types));
            }
        }
    }

}
