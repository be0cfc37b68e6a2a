/*
 * Runtime-visible annotation on handler classes that lists the AppException classes each handler
 * takes; HandlerRegistry.register reads it by reflection.
 */
package com.yy.ent.whistle.mobile.exceptions.handlers;

import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.TYPE)
public @interface HandleExceptionFor {

    Class<? extends AppException>[] value();
}
