/*
 * Loading is shown with a cancel flag, optionally inside a given container id.
 */
package cn.zalrerio.vm.base

/**
 * 控制 loading 弹窗的显示与隐藏。
 */
interface LoadingLayer {

    fun showLoading(cancel: Boolean)

    fun showLoading(containerId: Int, cancel: Boolean)

    fun hideLoading()
}
