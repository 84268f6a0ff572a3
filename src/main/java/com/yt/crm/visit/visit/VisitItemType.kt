package com.yt.crm.visit.visit

/**
 * The five values must stay distinct; a new type needs an unused number.
 */
object VisitItemType {
    //地图
    const val TYPE_MAP = 0

    //工作状态
    const val TYPE_WORK_STATUS = 1

    //计划
    const val TYPE_PLAN = 2

    //拜访结果
    const val TYPE_VISIT_RESULT = 3

    //拜访
    const val TYPE_VISIT = 4
}
