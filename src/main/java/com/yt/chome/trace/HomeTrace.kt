/*
 * Groups tracing event-id strings into nested objects, one per page, each holding the page's own
 * id and, for one page, ids for its sub-items.
 */
package com.yt.chome.trace

object HomeTrace {

    object 我的工作台页面 {
        const val 我的工作台页面 = "901.1.1.0.0"
        const val 工作台_待办_任务 = "901.1.1.1.1"
        const val 工作台_待办_工单 = "901.1.1.1.2"
        const val 工作台_待办_拜访计划 = "901.1.1.1.3"
        const val 门店认证 = "901.5.9.3.1"

    }

    object 服务商工作台页面 {
        const val 服务商工作台页面 = "901.5.9.0.0"
    }

    object 我的 {
        const val 我的 = "901.2.1.0.0"
    }

    object 作战室 {
        const val 作战室 = "901.2.4.0.0"
    }
}
