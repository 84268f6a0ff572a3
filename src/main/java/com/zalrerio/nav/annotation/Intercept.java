/*
 * Marks a type with route strings and an integer priority, kept in class files only.
 */
package com.zalrerio.nav.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Intercept {
    /**
     * The default is an array holding one empty string, not an empty array.
     */
    String[] route() default "";
    int priority() default 0;
}
