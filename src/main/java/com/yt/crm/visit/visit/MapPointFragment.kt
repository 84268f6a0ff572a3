/*
 * A full-width dialog anchored to the bottom of the screen that shows one map point's shop photo
 * and name. Which buttons it offers depends on the point's type. getInstance stores a MapPoints in
 * the arguments, onCreate reads it back, and once the view exists init fills in the views and
 * binds the buttons. The actions open a remote visit, sign-in through the hosting VisitActivity,
 * the business or shop detail page, or the visit note, and every action reads the stored point.
 */
package com.yt.crm.visit.visit

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.job.image.CrmImageLoader
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.visit.R
import com.yt.custom.view.IconTextView

class MapPointFragment : DialogFragment() {
    private var mMapPoint: MapPoints? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogButtomInOutStyle)
        setCancelable(true)
        // If the argument is missing, the dialog is dismissed. Later uses of mMapPoint are
        // null-guarded.
        mMapPoint = arguments?.getParcelable(DATA)
        if (mMapPoint == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_map_point, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // By this point the dialog window exists. Bottom gravity plus a MATCH_PARENT width lays it
        // out as a full-width sheet along the bottom edge.
        getDialog()?.window?.apply {
            val wl = attributes
            wl.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = wl
        }
    }

    private fun init() {
        mMapPoint?.apply {
            CrmImageLoader.load(view?.findViewById<ImageView>(R.id.ivShop), shopPhoto)
            view?.findViewById<TextView>(R.id.tvName)?.text = shopName
            // point type 2 only offers the visit note
            if (pointType == 2) {
                view?.findViewById<AppCompatButton>(R.id.btnRemote)?.visibility = View.GONE
                view?.findViewById<AppCompatButton>(R.id.btnSign)?.visibility = View.GONE
                view?.findViewById<AppCompatButton>(R.id.btnShowNote)?.visibility = View.VISIBLE
            } else {
                view?.findViewById<AppCompatButton>(R.id.btnRemote)?.visibility = View.VISIBLE
                view?.findViewById<AppCompatButton>(R.id.btnShowNote)?.visibility = View.GONE
                view?.findViewById<AppCompatButton>(R.id.btnSign)?.visibility = View.VISIBLE
            }
        }
        view?.findViewById<AppCompatButton>(R.id.btnRemote)?.bindSimpleClickListener {
            mMapPoint?.apply {
                CrmScheme.goRemoteVisit(context, shopId, shopName)
            }
        }

        view?.findViewById<AppCompatButton>(R.id.btnSign)?.bindSimpleClickListener {
            activity?.let {
                (it as VisitActivity).signShop(mMapPoint?.shopId, mMapPoint?.shopName)
            }
        }

        view?.findViewById<AppCompatButton>(R.id.btnShow)?.bindSimpleClickListener {
            activity?.apply {
                // A non-null applyId opens the business detail page, and otherwise the shop detail
                // page opens. Both are keyed by shopId.
                if (mMapPoint != null && mMapPoint!!.applyId != null) {
                    CrmScheme.goBizDetail(this, mMapPoint?.shopId)
                } else {
                    CrmScheme.goShopDetail(this, mMapPoint?.shopId)
                }
            }
        }

        view?.findViewById<AppCompatButton>(R.id.btnShowNote)?.bindSimpleClickListener {
            activity?.apply {
                CrmScheme.goVisitDetail(this, mMapPoint?.visitId)
            }
        }

        view?.findViewById<IconTextView>(R.id.icClose)?.bindSimpleClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val DATA = "data"
        /**
         * Passing the point through arguments lets the framework restore it when the fragment is
         * recreated. A constructor parameter would be lost.
         */
        fun getInstance(mapPoints: MapPoints): MapPointFragment {
            val fragment = MapPointFragment()
            val bundle = Bundle()
            bundle.putParcelable(DATA, mapPoints)
            fragment.arguments = bundle
            return fragment
        }
    }
}
