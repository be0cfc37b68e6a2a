/*
 * Forwards each call on a JDK dynamic proxy to one wrapped service after an access check defined
 * by a subclass. createProxy records the target and implements only the interfaces the target's
 * own class declares. invoke rethrows a CoreException from the service as is and turns any other
 * failure into the 1004 unknown error.
 */
package com.yy.android.yymusic.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public abstract class CoreInvocationHandler implements InvocationHandler {

    private CoreService coreService;

    public final Object createProxy(CoreService targetService) {
        // Each createProxy call overwrites the target, so one handler serves one proxy.
        this.coreService = targetService;
        return Proxy.newProxyInstance(targetService.getClass().getClassLoader(), targetService.getClass()
                .getInterfaces(), this);
    }

    public abstract void checkAccess() throws CoreException;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Outside the try, so a CoreException from the check propagates unchanged and the service
        // is not called.
        checkAccess();
        try {
            return method.invoke(coreService, args);
        } catch (Exception e) {
            if (e instanceof InvocationTargetException) {
                Throwable targetEx = ((InvocationTargetException) e).getTargetException();
                if (targetEx instanceof CoreException) {
                    throw (CoreException) targetEx;
                }
            }
            CoreError coreError = CoreError.unknownError();
            throw new CoreException(coreError);
        }
    }

}
