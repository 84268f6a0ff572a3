/*
 * Shows filter options in a full-height dialog anchored to the right edge. getFilterDialog puts
 * the FilterData into the arguments and sets the listener. onCreate reads the data back, and
 * onCreateView hands it to a FilterView. The view calls confirm to pass the chosen map on to the
 * listener, and notifyDataChange asks the current view to reload.
 */
package com.syvatro.baseui.widgets.filter

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.yt.crm.base.ui.fragment.BaseCrmDialogFragment
import com.yt.utils.DisplayUtil
import com.syvatro.baseui.R

class FilterDialogFragment : BaseCrmDialogFragment() {

    private var mDataSource: FilterData? = null
    private var mFilterWidth = 0
    var mOnConfirmListener: OnConfirmListener? = null
    private var mView: FilterView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen_RightInOut)
        val arg = arguments
        arg?.let {
            mDataSource =
                it.getSerializable(FilterData.ARG_FILTER_CONDITIONS) as FilterData?
        }
        // Computed once per creation and used for both the window and the view. For example, a
        // 1080 px wide display gives (1080 * 0.78).toInt() = 842 px.
        mFilterWidth = (DisplayUtil.getDisplayWidth() * 0.78).toInt()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        val attributes = window?.attributes
        attributes?.let {
            it.gravity = Gravity.END
            it.width = mFilterWidth
            it.height = WindowManager.LayoutParams.MATCH_PARENT
            // Setting the attributes back on the window is what makes it apply the new gravity,
            // width and height.
            dialog.window?.attributes = it
        }
        // Color 0 is fully transparent, so whatever lies behind the navigation bar shows through
        // it.
        dialog.window?.navigationBarColor = 0
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = FilterView(this, mDataSource, mFilterWidth)
        return mView!!
    }

    /** Invoked when the view container leave the window.  */
    override fun onDestroyView() {
        // With the reference cleared, notifyDataChange does nothing until onCreateView builds a
        // new view.
        mView = null
        super.onDestroyView()
    }

    /**
     * 刷新筛选项
     */
    fun notifyDataChange(){
        mView?.setData()
    }

    /**
     * 确认选择
     *
     * @param newMap
     */
    fun confirm(newMap: LinkedHashMap<String, FilterItem>) {
        // If no listener was set, the selection is silently dropped.
        mOnConfirmListener?.onFilterConfirm( newMap)
    }


    companion object {

        fun getFilterDialog(
            data: FilterData,
            listener: OnConfirmListener
        ): FilterDialogFragment {
            val fragment = FilterDialogFragment()
            val args = Bundle()
            args.putSerializable(FilterData.ARG_FILTER_CONDITIONS, data)
            fragment.arguments = args
            fragment.isCancelable = true
            fragment.mOnConfirmListener = listener
            return fragment
        }
    }

}
