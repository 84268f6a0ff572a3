package com.yt.statistics.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Activity或者Fragment添加此注解，表示这个页面为需要手动埋点的页面
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ManualTracePage {
    /**
     * @return 页面的事件ID
     */
    String eventId() default "";

    /**
     * @return 页面的事件name
     */
    String title() default "";
}
