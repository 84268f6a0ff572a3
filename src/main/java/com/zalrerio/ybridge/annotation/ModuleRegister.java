/*
 * Type-level annotation whose string value defaults to "value"; source retention keeps it out of
 * compiled classes.
 */
package com.zalrerio.ybridge.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface ModuleRegister {
    String value() default "value";
}
