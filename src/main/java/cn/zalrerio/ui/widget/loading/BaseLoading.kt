/*
 * Shows a loading overlay as a DialogFragment whose content comes from the subclass's
 * onCreateLoadingView, wrapped in a full-size clickable FrameLayout so touches do not reach what
 * is underneath. The fragment keeps its own cancel flag, which decides what happens on back or
 * cancel: a cancelable overlay removes itself, otherwise the host activity is finished. As a
 * dialog, a cancel listener is attached in onStart and cleared in onStop. When embedded in a
 * container there is no dialog, so a back-press callback is registered with the activity's
 * dispatcher instead. Show and dismiss commit allowing state loss and then execute pending
 * transactions, so each takes effect before returning.
 */
package cn.zalrerio.ui.widget.loading

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.zalrerio.ui.R
import com.yt.util.Logs
import java.lang.ref.WeakReference

abstract class BaseLoading : DialogFragment() {
    private var onBackPressedCallback: OnBackPressedCallback? = null
    private var onCancelListener: DialogInterface.OnCancelListener? = null


    /**
     * This flag is read by the back callback and DialogCancelListener; setCancelable stores it
     * here without calling super, and isCancelable returns it.
     */
    private var mCancelable: Boolean = true

    override fun setCancelable(cancel: Boolean) {
        mCancelable = cancel;
    }

    override fun isCancelable(): Boolean {
        return mCancelable;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseLoading)
        // Created enabled, but registered with the activity only in onStart and only when there is
        // no dialog.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isCancelable) {
                    dismissNowAllowingStateLoss()
                } else {
                    (context as? Activity)?.finish()
                }
            }
        }
        onCancelListener = DialogCancelListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val context = inflater.context
        //根节点
        val root = FrameLayout(context)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        //屏蔽事件
        root.isClickable = true
        root.layoutParams = params
        onCreateLoadingView()?.apply {
            root.addView(this)
        }
        return root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Taps outside do not cancel; the back key still cancels the dialog, which reaches
        // DialogCancelListener.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    fun showNowAllowingStateLoss(manager: FragmentManager, tag: String?) {
        showNowAllowingStateLoss(0, manager, tag)
    }

    /**
     * With container id 0 the fragment is added without a container, so DialogFragment shows it as
     * a dialog; a real id embeds the view in that container. The isAdded check turns a repeat call
     * into a no-op instead of a second add. executePendingTransactions applies the add before
     * returning, and any exception is only logged.
     */
    fun showNowAllowingStateLoss(containerViewId: Int, manager: FragmentManager, tag: String?) {
        if (isAdded) {
            return
        }
        try {
            manager.apply {
                beginTransaction().add(
                    containerViewId,
                    this@BaseLoading,
                    tag
                ).commitAllowingStateLoss()
                executePendingTransactions()
            }
        } catch (e: Exception) {
            Logs.e("dialog", e.message)
        }
    }

    /**
     * Does nothing when the fragment is not added. The removal runs at once, so a show that
     * follows sees isAdded as false.
     */
    fun dismissNowAllowingStateLoss() {
        if (!isAdded) {
            return
        }
        try {
            parentFragmentManager.apply {
                beginTransaction().remove(this@BaseLoading).commitAllowingStateLoss()
                executePendingTransactions()
            }

        } catch (e: Exception) {
            Logs.e("dialog", e.message)
        }
    }


    override fun onStart() {
        super.onStart()
        // dialog is null when embedded, so back presses go through the activity dispatcher;
        // otherwise the cancel listener goes on the dialog. onStop undoes whichever of the two was
        // done here.
        if (dialog == null) {
            onBackPressedCallback?.let {
                (context as? ComponentActivity)?.run {
                    onBackPressedDispatcher.addCallback(it)
                }
            }
        } else {
            dialog?.setOnCancelListener(onCancelListener)
        }
    }

    override fun onStop() {
        super.onStop()
        if (dialog == null) {
            onBackPressedCallback?.run {
                remove()
            }
        } else {
            dialog?.setOnCancelListener(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback = null
        onCancelListener = null
    }

    abstract fun onCreateLoadingView(): View?


    class DialogCancelListener(baseLoading: BaseLoading) :
        DialogInterface.OnCancelListener {
        // The reference is weak so the listener held by the dialog does not keep the fragment
        // alive; once the fragment is gone, a cancel does nothing.
        private val dialogFragmentWeakReference = WeakReference(baseLoading)
        override fun onCancel(dialog: DialogInterface) {
            dialogFragmentWeakReference.get()?.also {
                if (!it.isCancelable) {
                    (it.context as? Activity)?.finish()
                } else {
                    it.dismissAllowingStateLoss()
                }
            }
        }
    }
}
