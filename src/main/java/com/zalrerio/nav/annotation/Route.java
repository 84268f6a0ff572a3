/*
 * Marks a type with one or more route strings, kept in class files only.
 */
package com.zalrerio.nav.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Route {
    /**
     * There is no default, so every use must supply the routes.
     */
    String[] value();
}
