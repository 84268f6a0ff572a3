/*
 * Type-level annotation carrying a required string; source retention drops it after compilation,
 * so reflection cannot see it.
 */
package com.zalrerio.ybridge.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface ApiImpl {
    String value() ;
}
