/*
 * Contract for a screen host that exposes its activity, shows toasts and prompt dialogs, shows or
 * hides dialog fragments, and acts as a loading layer.
 */
package com.yt.crm.base.interfaces

import androidx.fragment.app.DialogFragment

import cn.zalrerio.vm.base.HvmBaseActivity
import cn.zalrerio.vm.base.LoadingLayer

interface BaseCrmInterface : LoadingLayer {
    fun getAct(): HvmBaseActivity?
    fun showToast(msg: String?)
    fun showPromptDialog(msg: String?)

    fun showDialog(dialog: DialogFragment?)
    fun hideDialog(dialog: DialogFragment?)
}
