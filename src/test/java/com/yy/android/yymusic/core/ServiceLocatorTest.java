/*
 * Exercises ServiceLocator's static registry with types defined in the test: Echo bound to
 * EchoImpl, Unbound left without a binding, and Plain as a concrete class. A ServiceWrapper
 * installed through setCoreWrapper builds a JDK dynamic proxy over the served instance. Lookups by
 * interface return that proxy, while a lookup by the concrete class returns the instance without
 * the proxy. tearDown clears the wrapper, because the registry is static and would otherwise carry
 * it into the next test.
 */
package com.yy.android.yymusic.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.yy.android.yymusic.core.album.AlbumDetailClient;
import com.yy.android.yymusic.core.album.AlbumDetailService;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;

/**
 * The registry: one instance per serving class, the wrapper's proxy only for interface lookups,
 * concrete classes served without a binding, interfaces the app never binds served by their
 * class in the tree, other unbound interfaces refused.
 */
public class ServiceLocatorTest {

    public interface Echo extends CoreService {
        String echo(String s);
    }

    public static class EchoImpl implements Echo {
        @Override
        public String echo(String s) {
            return s;
        }
    }

    public interface Unbound extends CoreService {
    }

    public static class Plain {
    }

    @After
    public void tearDown() {
        ServiceLocator.setCoreWrapper(null);
    }

    @Test
    public void interfaceAndClassShareOneInstanceAndOnlyInterfacesGetTheProxy() {
        ServiceLocator.register(Echo.class, EchoImpl.class);
        assertTrue(ServiceLocator.isRegistered(Echo.class));
        ServiceLocator.setCoreWrapper(new ServiceWrapper() {
            @Override
            public Object wrap(final CoreService target) {
                // The proxy implements every interface of the target's class and forwards each
                // call by reflection, so echo on the proxy returns whatever EchoImpl returns.
                return Proxy.newProxyInstance(target.getClass().getClassLoader(), target.getClass().getInterfaces(),
                        (proxy, method, args) -> method.invoke(target, args));
            }
        });

        Echo viaInterface = ServiceLocator.getService(Echo.class);
        assertTrue(Proxy.isProxyClass(viaInterface.getClass()));
        // Repeated interface lookups give the very same proxy object, so the wrapper is not
        // reapplied on each lookup.
        assertSame(viaInterface, ServiceLocator.getService(Echo.class));
        assertTrue("x".equals(viaInterface.echo("x")));

        // a class asked for directly is the instance itself, the same one behind the proxy
        EchoImpl direct = ServiceLocator.getService(EchoImpl.class);
        assertSame(direct, ServiceLocator.getService(EchoImpl.class));
        assertNotSame(direct, viaInterface);
    }

    @Test
    public void interfacesTheAppNeverBindsResolveToTheirClassInTheTree() {
        assertFalse(ServiceLocator.isRegistered(AlbumDetailClient.class));
        // No register call is made for AlbumDetailClient, yet the lookup still yields an
        // AlbumDetailService.
        assertTrue(ServiceLocator.getService(AlbumDetailClient.class) instanceof AlbumDetailService);
    }

    @Test
    public void concreteClassesNeedNoBindingAndUnboundInterfacesAreRefused() {
        assertFalse(ServiceLocator.isRegistered(Plain.class));
        // Plain is never registered, and the two lookups still return one shared instance.
        assertSame(ServiceLocator.getService(Plain.class), ServiceLocator.getService(Plain.class));
        try {
            // Unbound has a registry entry neither from register nor from a class in the tree, so
            // the lookup must throw.
            ServiceLocator.getService(Unbound.class);
            fail("an interface nobody serves has no instance");
        } catch (IllegalStateException expected) {
            // the message names the interface
            assertTrue(expected.getMessage().contains("Unbound"));
        }
    }
}
