/*
 * Shows a bottom-anchored dialog fragment for one shop that lets the user choose a remote visit or
 * an in-store visit. The factory stores the shop id, the shop name and the auto-sign flag in the
 * fragment arguments. onViewCreated reads them back after onCreateView has inflated the view
 * binding. A blank shop id shows a toast and dismisses at once. Otherwise the buttons route to the
 * remote-visit scheme or to NewVisitHelper, and the auto-sign flag clicks the in-store button in
 * code. The binding is held only between onCreateView and onDestroyView.
 */
package com.yt.crm.basebiz.visit

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.ktx.toast
import com.yt.crm.base.ktx.txt
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.ui.fragment.BaseCrmDialogFragment
import com.syvatro.baseui.R
import com.syvatro.baseui.databinding.DialogNewVisitBinding

/**
 * 签到方式选择弹框
 * 签到方式：到店拜访、远程拜访
 */
class NewVisitDialog : BaseCrmDialogFragment() {

    companion object {
        private const val SHOP_ID = "SHOP_ID"
        private const val SHOP_NAME = "SHOP_NAME"
        private const val AUTO_SIGN = "AUTO_SIGN"

        @JvmStatic
        fun getInstance(
            shopId: String?,
            shopName: String?
        ): NewVisitDialog {
            // This two-argument overload is exposed statically to Java and always passes false for
            // autoSign.
            return getInstance(shopId, shopName, false)
        }

        /**
         * @param shopId 门店id
         * @param shopName 门店名
         * @param autoSign 是否自动执行 新增拜访
         */
        fun getInstance(
            shopId: String?,
            shopName: String?,
            autoSign: Boolean = false
        ): NewVisitDialog {
            val fragment = NewVisitDialog()
            // The values go into arguments rather than fields so the framework restores them when
            // it recreates the fragment.
            val args = Bundle()
            args.putString(SHOP_ID, shopId)
            args.putString(SHOP_NAME, shopName)
            args.putBoolean(AUTO_SIGN, autoSign)
            fragment.arguments = args
            return fragment
        }
    }

    private var mBinding: DialogNewVisitBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogButtomInOutStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        // A back press cancels the dialog, but a tap outside it does not.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DialogNewVisitBinding.inflate(inflater, container, false)
            .let {
                mBinding = it
                return@let it.root
            }
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy reachable after its
        // view is gone.
        mBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-applies full width with content height once the view exists, on top of the width set
        // in onCreateDialog.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val arg = arguments
        val shopName = arg?.getString(SHOP_NAME) ?: ""
        val shopId = arg?.getString(SHOP_ID)
        if (shopId.isNullOrBlank()) {
            activity?.toast("参数错误")
            // The state-loss variant avoids an IllegalStateException when the host has already
            // saved its state.
            this.dismissAllowingStateLoss()
            return
        }
        mBinding?.tvShopName?.txt(shopName)
        mBinding?.btnClose?.bindSimpleClickListener { this.dismissAllowingStateLoss() }
        //远程拜访
        mBinding?.btnNewRemotely?.bindSimpleClickListener {
            // Unlike the in-store button, this button leaves the dialog open.
            CrmScheme.goRemoteVisit(context, shopId, shopName)
        }
        //新增拜访
        mBinding?.btnNewVisitShop?.bindSimpleClickListener {
            activity?.let {
                NewVisitHelper(shopId).start(it)
            }
            dismissAllowingStateLoss()
        }
        //如果为自动签到
        if (arg?.getBoolean(AUTO_SIGN) == true) {
            // performClick runs the same listener, so the in-store flow starts and the dialog
            // dismisses itself right after it appears.
            mBinding?.btnNewVisitShop?.performClick()
        }
    }
}
