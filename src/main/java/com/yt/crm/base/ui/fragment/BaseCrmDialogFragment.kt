/*
 * Base dialog fragment that passes loading indicators and the showing or hiding of other dialog
 * fragments to the host activity when that activity implements BaseCrmInterface, and otherwise
 * does nothing. Subclasses give a layout through setLayoutResId and get the inflated view in init.
 * Without a layout id, the default DialogFragment view creation runs. Subscriptions added to
 * compositeDisposable are cleared when the view is destroyed. An optional DialogInterface
 * registered through setDialogInterface is cancelled or dismissed whenever this dialog is.
 */
package com.yt.crm.base.ui.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.yt.crm.base.interfaces.BaseCrmInterface

import io.reactivex.disposables.CompositeDisposable

open class BaseCrmDialogFragment: DialogFragment() {

    /**
     * Holds subscriptions tied to the view; clear() in onDestroyView disposes them but leaves the
     * container usable, so a recreated view can add to it again.
     */
    var compositeDisposable = CompositeDisposable()
    private var mDialogInterface: DialogInterface? = null

    fun hideLoading() {
        getBaseCrmInterface()?.hideLoading()
    }

    fun showLoading(){
        getBaseCrmInterface()?.showLoading(true)
    }

    fun showLoading(cancel: Boolean) {
        getBaseCrmInterface()?.showLoading(cancel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // init runs on the freshly inflated view inside onCreateView, before the view is returned
        // to the dialog.
        setLayoutResId()?.let {
            return inflater.inflate(it, container, false).apply {
                init(this)
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    protected open fun init(view: View){}
    open fun setLayoutResId(): Int? {return null }

    fun hideDialogFragment(dialogFragment: BaseCrmDialogFragment?) {
        // A null fragment is ignored; the host activity does the actual show or hide.
        dialogFragment?: return
        getBaseCrmInterface()?.hideDialog(dialogFragment)
    }

    fun showDialogFragment(dialogFragment: BaseCrmDialogFragment?)  {
        dialogFragment?: return
        getBaseCrmInterface()?.showDialog(dialogFragment)
    }

    private fun getBaseCrmInterface(): BaseCrmInterface? {
        activity?: return null
        // Null when the fragment is detached or the host does not implement BaseCrmInterface,
        // which turns every forwarding call into a no-op.
        return activity as? BaseCrmInterface
    }


    /**
     * Does nothing when dialog is null; writing the attributes back through the window setter is
     * what applies the new width and gravity.
     */
    protected open fun setFullWidth(dialog: Dialog?) {
        dialog?.window?.apply {
            val lp = this.attributes
            lp.gravity = Gravity.CENTER_HORIZONTAL
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            this.attributes = lp
        }
    }

    /**
     * Same as setFullWidth, but anchors the window to the bottom edge, centred horizontally.
     */
    protected open fun setGravityBottom(dialog: Dialog?) {
        dialog?.window?.apply {
            val lp = this.attributes
            lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            this.attributes = lp
        }
    }

    open fun setDialogInterface(dialogInterface: DialogInterface) {
        mDialogInterface = dialogInterface
    }

    override fun onCancel(dialog: DialogInterface) {
        // The linked interface is closed before this fragment's own cancel handling; onDismiss
        // does the same with dismiss.
        mDialogInterface?.cancel()
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        mDialogInterface?.dismiss()
        super.onDismiss(dialog)
    }
}
