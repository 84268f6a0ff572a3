/*
 * Runtime-visible class annotation carrying a layout resource id, which ViewHolderFactory reads
 * reflectively.
 */
package cn.zalrerio.dynamiclayout.anno

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class LayoutId(val value: Int)
