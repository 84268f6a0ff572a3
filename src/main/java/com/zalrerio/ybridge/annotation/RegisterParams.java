/*
 * Runtime retention lets reflection read it; the Class value is the type that verified classes
 * must extend or implement.
 */
package com.zalrerio.ybridge.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface RegisterParams {
    Class<?> value();
}
