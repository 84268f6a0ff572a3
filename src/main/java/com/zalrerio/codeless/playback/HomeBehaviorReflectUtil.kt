/*
 * Reaches into a class found by name through reflection. initHomeBehavior() looks up two fields
 * and two methods once and caches them, and the other methods read or call those cached members on
 * an instance passed in. Every accessor catches its own errors, logs them and falls back to a
 * default, so a missing member never throws to the caller. Callers can check available() to learn
 * whether the lookup failed, and matchHomeBehavior() to test an object before passing it in.
 */
package com.zalrerio.codeless.playback

import com.yt.util.Logs
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.HashMap

/**
 * 用来反射HomeBehavior内部的方法和字段。
 * 如果HomeBehavior的方法或字段变了，那么反射可能会调不下去，所以需要使用时维护好
 */
object HomeBehaviorReflectUtil {

    private var hasInit = false
    private val fullClassName = "com.yt.mall.recommend.widget.HomeBehavior"
    private val offsetFieldName = "offset"
    private val scrollMethodName = "smoothScrollToTop"
    private val listScrollTopFieldName = "isListScroll2Top"
    private val scrollToStickyMethodName = "scrolllToSticky"

    private val fieldCache = HashMap<String, Field>()
    private val methodCache = HashMap<String, Method>()


    // 如果反射遇到了问题而无法继续进行时需提前赋值为false
    private var available = true

    /**
     * 预先执行
     */
    fun initHomeBehavior() {
        if (hasInit) return
        try {
            val clazz = Class.forName(fullClassName)
            // field
            val fieldName = listScrollTopFieldName
            clazz.getDeclaredField(offsetFieldName).apply {
                isAccessible = true
                fieldCache[offsetFieldName] = this
            }
            clazz.getDeclaredField(fieldName).apply {
                isAccessible = true
                fieldCache[fieldName] = this
            }
            // method
            val scrollMethod = clazz.getDeclaredMethod(scrollMethodName)
            scrollMethod.apply {
                isAccessible = true
                methodCache[scrollMethodName] = this
            }
            val scrollToStickyMethod = clazz.getDeclaredMethod(scrollToStickyMethodName)
            scrollToStickyMethod.apply {
                isAccessible = true
                methodCache[scrollToStickyMethodName] = this
            }
        } catch (e: Exception) {
            // Members found before the failing lookup stay cached and keep working; only the ones
            // after it are absent.
            available = false
            Logs.e("HomeBehaviorReflectUtil", "initHomeBehavior() error=$e")
        }
        // This is set even after a failed lookup, so a failed init is never retried and available
        // stays false.
        hasInit = true
    }

    fun getOffset(instance: Any): Int {
        var result = 0
        try {
            // Returns 0 when the field was not cached, the value is not an Int, or reading it
            // fails.
            result = fieldCache[offsetFieldName]?.get(instance) as? Int ?: 0
        } catch (e: Exception) {
            Logs.e("HomeBehaviorReflectUtil", "getOffset() error=$e")
        }
        return result
    }

    fun isListScroll2Top(instance: Any): Boolean {
        // Defaults to true on any failure, so an unreadable state reads as scrolled to top.
        var result = true
        try {
            result = fieldCache[listScrollTopFieldName]?.get(instance) as? Boolean ?: true
        } catch (e: Exception) {
            Logs.e("HomeBehaviorReflectUtil", "isListScroll2Top() error=$e")
        }
        return result
    }

    fun scrollToTop(instance: Any) {
        try {
            // If the method was not cached, the ?. call does nothing and nothing is logged.
            methodCache[scrollMethodName]?.invoke(instance)
        } catch (e: Exception) {
            Logs.e("HomeBehaviorReflectUtil", "scrollToTop() error=$e")
        }
    }

    fun scrollToSticky(instance: Any) {
        try {
            methodCache[scrollToStickyMethodName]?.invoke(instance)
        } catch (e: Exception) {
            Logs.e("HomeBehaviorReflectUtil", "scrollToSticky() error=$e")
        }
    }

    /**
     * 某个由于版本原因或其他原因没取到字段或方法，需要设置为不可用，
     */
    fun available(): Boolean {
        return available
    }

    fun matchHomeBehavior(behavior: Any?): Boolean {
        if (behavior == null) return false
        // Compares the exact runtime class name, so an instance of a subclass does not match.
        return behavior::class.java.name == fullClassName
    }
}
