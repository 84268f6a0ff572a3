package com.yt.statistics.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description Activity或者Fragment添加此注解，表示这个页面为需要自动埋点的页面
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface AutoTracePage {

    /**
     * @return 是否继承基类中的事件ID
     */
    boolean extendsBase() default true;
    /**
     * @return 页面的事件ID
     */
    String eventId() default "";

    /**
     * @return 页面的事件name
     */
    String title() default "";

    /**
     * @return 扩展字段
     */
    String extendFields() default "";

    /**
     * 是否埋点
     * @return 页面的区块曝光是否埋点
     */
    boolean areaExpose() default false;

    /**
     * @return 是否未声明的页面
     */
    boolean undeclaredCode() default false;
}
