/*
 * Type-level marker with a required string value, kept only in source and never available at
 * runtime.
 */
package com.zalrerio.ybridge.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface ApiReference {
    String value() ;
}
