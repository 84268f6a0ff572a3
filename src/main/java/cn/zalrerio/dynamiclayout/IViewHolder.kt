package cn.zalrerio.dynamiclayout

import cn.zalrerio.dynamiclayout.module.RecyInfo

/** A holder of DynamicAdapter: binds one row's data. */
interface IViewHolder {
    fun bindView(recyInfo: RecyInfo)
}
