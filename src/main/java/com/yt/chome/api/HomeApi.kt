/*
 * Holds versioned API method paths, each a version prefix plus a dotted method name, for notices,
 * workspace header counts, workspace menus and my-info lookups.
 */
package com.yt.chome.api

object HomeApi {
    const val GET_FIGHT_ROOM_NOTICE = "1.0.0/zalrerio.crm.notice.query.app"
    const val GET_WORKSPACE_HEADER = "1.0.0/crmapp.menu.getMenuCount"
    const val GET_HSP_WORKSPACE_MENUS = "1.0.0/zalrerio.crm.menu.queryMenu.app"
    const val GET_BD_WORKSPACE_MENUS = "1.0.0/zalrerio.ustone.hop.menu.get"
    const val GET_BD_MY_INFO = "2.0.0/zalrerio.crm.adminUser.getMyInfo.app"
    const val GET_HSP_MY_INFO = "1.0.0/zalrerio.hsp.user.getMyInfo"
}
