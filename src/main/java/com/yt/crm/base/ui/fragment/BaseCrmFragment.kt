/*
 * Base fragment that inflates the layout id from setLayoutResId and then calls the subclass hooks
 * in lifecycle order: initView once the view exists, then initListener and initData after the host
 * activity is created. Loading indicators go to the host activity through showLoadingKtx and
 * hideLoadingKtx, and the containerId variant ignores its container. Both showStatus overrides are
 * empty, so status layers have no effect here. Subscriptions in compositeDisposable are cleared
 * before the view is torn down.
 */
package com.yt.crm.base.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.zalrerio.vm.base.HvmBaseFragment
import cn.zalrerio.vm.base.StatusLayer

import com.yt.util.ToastUtils
import com.syvatro.baseui.widgets.loading.hideLoadingKtx
import com.syvatro.baseui.widgets.loading.showLoadingKtx

import io.reactivex.disposables.CompositeDisposable

/*********************************************************************
 * @Description: 基类
 *********************************************************************/
open class BaseCrmFragment : HvmBaseFragment() {

    var compositeDisposable = CompositeDisposable()

    override fun hideLoading() {
        activity?.hideLoadingKtx()
    }

    override fun showLoading(cancel: Boolean) {
        activity?.showLoadingKtx(cancel)
    }

    /**
     * Shortcut that shows a cancellable loading indicator.
     */
    fun showLoading() {
        showLoading(true)
    }

    open fun initData(){}

    open fun initView(view: View, savedInstanceState: Bundle?){}

    open fun initListener(){}

    open fun setLayoutResId(): Int? { return null }

    fun showToast(msg: String?) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShortToast(msg)
        }
    }

    /**
     * Only a resumed fragment counts as valid; subclasses may override this rule.
     */
    open fun isValid(): Boolean {
        return isResumed
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setLayoutResId()?.let {
            return inflater.inflate(it, container, false)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initListener always runs before initData, so listeners are in place when data loading
        // begins.
        initListener()
        initData()
    }

    override fun onDestroyView() {
        // Disposes subscriptions before the base teardown, so their callbacks stop reaching the
        // view hierarchy that is going away.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun showLoading(containerId: Int, cancel: Boolean) {
        activity?.showLoadingKtx(cancel)
    }

    override fun showStatus(status: StatusLayer.Status, containerId: Int, msg: String?) {

    }
    override fun showStatus(status: StatusLayer.Status, msg: String?) {
    }
}
