/*
 * Builds a full-width popup that lists six fixed sort options through BrandBSortAdapter, with the
 * first option preselected. Choosing a row makes it the only selected option, refreshes the list,
 * closes the popup and then reports the choice to the listener set through setOnSortListener. The
 * options live as long as this popup instance, so the last choice stays marked when the popup is
 * shown again.
 */
package com.syvatro.cbrand.list

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvatro.baseui.widgets.BasePopupWindow
import com.syvatro.cbrand.R

class BrandBSortPopupWindow(var context: Context) :BasePopupWindow(context) {

    private var listener: OnSortClickListener? = null

    lateinit var recyclerView: RecyclerView

    init {

        initView()
    }

    @SuppressLint("InflateParams")
    private fun initView() {
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_brand_b_sort,null,false)


        recyclerView = contentView.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        val adapter = BrandBSortAdapter()


        val sort = arrayOf(
            "近30天进店门店数降序",
            "近30天净GVM降序",
            "近7天进店门店数降序",
            "近7天净GVM降序",
            "昨日进店门店数降序",
            "昨日净GVM降序")

        val list = ArrayList<SortData>()
        // The range 0..5 must match the six entries of sort. sortId runs from 1 to 6, and only
        // index 0 starts selected.
        for (i in 0..5){
            val instance = if (i == 0){
                SortData(i+1, sort[i],true)
            }else {
                SortData(i+1, sort[i],false)
            }
            list.add(instance)
        }
        adapter.setData(list)

        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object :BrandBSortAdapter.OnItemClickListener{
            override fun onClickListener(title: SortData) {
                for (data in list){
                    // Data class equality compares sortId, title and selected. Because every
                    // sortId is distinct, only the tapped entry matches; for example, tapping
                    // sortId 3 leaves only that entry selected.
                    data.selected = data == title
                }
                adapter.notifyDataSetChanged()
                dismiss()
                listener?.onSort(title)
            }
        })
        val container = contentView.findViewById<RelativeLayout>(R.id.brand_b_container)
        // Tapping the container closes the popup without changing the selection or calling the
        // listener.
        container.setOnClickListener {
            dismiss()
        }
        setContentView(contentView)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(BitmapDrawable())
        animationStyle = R.style.pop_animation
    }
    fun setOnSortListener(listener: OnSortClickListener){
        this.listener = listener
    }
    interface OnSortClickListener{
        fun onSort(sortData: SortData)
    }
}
