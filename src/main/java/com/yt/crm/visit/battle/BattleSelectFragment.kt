/*
 * Bottom dialog that lists battles and hands the chosen one to a callback. The adapter is built
 * from the given list when the fragment is constructed. onCreate sets the style, onCreateDialog
 * anchors the window to the bottom, and onViewCreated sets the height to 80% of the display and
 * wires the close button, the confirm button and the list. The confirm button delivers a result
 * only after a row has been selected.
 */
package com.yt.crm.visit.battle

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.ui.fragment.BaseCrmDialogFragment
import com.yt.crm.base.util.CrmCallback
import com.yt.crm.visit.R
import com.yt.crm.visit.databinding.FragmentBattleSelectBinding
import com.yt.utils.DisplayUtil

class BattleSelectFragment(mData: List<DataBattle>,private val mCallback: CrmCallback<DataBattle>): BaseCrmDialogFragment() {
    /** For the system's re-creation of the dialog: the battles and the callback are not kept, so the list is empty. */
    constructor() : this(emptyList(), object : CrmCallback<DataBattle> {})

    private var mBinding: FragmentBattleSelectBinding? = null

    /**
     * Created once per fragment instance rather than per view, so the selection survives if the
     * view is destroyed and recreated.
     */
    private val mAdapter = BattleSelectAdapter(mData)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogButtomInOutStyle)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val onCreateDialog = super.onCreateDialog(savedInstanceState)
        var mWindow =  onCreateDialog?.window
        if(mWindow != null){
            var attributes = mWindow.attributes
            attributes.gravity = Gravity.BOTTOM
            mWindow.attributes = attributes
        }
        // Back dismisses the dialog, but a tap outside it does not.
        onCreateDialog.setCancelable(true)
        onCreateDialog.setCanceledOnTouchOutside(false)
        return onCreateDialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentBattleSelectBinding.inflate(inflater,container,false)
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here is why every later use goes through mBinding?.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // -1 is MATCH_PARENT for the width. The height is a fraction of the display: a 2000px
        // display gives 1600px.
        dialog?.window?.setLayout(-1, (0.8 * DisplayUtil.getDisplayHeight()).toInt())

        mBinding?.icClose?.bindSimpleClickListener {
            hideDialogFragment(this)
        }

        mBinding?.btnConfirm?.bindSimpleClickListener {
            confirm()
        }

        mBinding?.rvList?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@BattleSelectFragment.context)
            adapter = mAdapter
        }
    }

    /**
     * With nothing selected this does nothing and the dialog stays open. With a selection, the
     * callback runs before the dialog is hidden.
     */
    private fun confirm(){
        mAdapter.selectBattle?.also {
            mCallback.result(it)
            hideDialogFragment(this)
        }

    }
}
