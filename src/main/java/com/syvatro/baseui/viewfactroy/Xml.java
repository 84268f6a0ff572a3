/*
 * Class-level annotation that keeps a layout id at runtime so that reflection can read it.
 */
package com.syvatro.baseui.viewfactroy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Xml {

    /**
     * xml 布局id
     */
    int value();

}
