/*
 * Marks a type with a required class and an optional token string, kept in class files only.
 */
package com.zalrerio.nav.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Service {
    String token() default "";
    Class<?> value();
}
