/*
 * View contract combining loading and status layers with an injected presenter of type T.
 */
package cn.zalrerio.vm.base

interface HvmView<T> : LoadingLayer, StatusLayer {

    fun setPresenter(presenter: T)
}
