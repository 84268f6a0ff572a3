package cn.zalrerio.vm.base

/**
 * presenter 的顶层接口。
 */
interface HvmPresenter
