/*
 * Runtime-retained marker for fields or getter methods whose data controls an item view; NOT_NULL
 * is the default key and setValue defaults to false.
 */
package com.yt.mall.common.recyadapter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用在字段或者get方法上,控制item的view显隐
 * <p>
 * 默认使用not null来控制显隐(即数据不为null就显示)
 * <p>
 * 如果注解设置了value,那么会使用value去获取值来控制显隐
 * <p>
 * setValue - true,会把获取到的值设置给相应的view,false,控制显隐
 */
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface VisibleForView {

    String NOT_NULL = "not_null";

    String value() default NOT_NULL;

    boolean setValue() default false;
}
