/*
 * Integer codes for attendance states, numbered 1 to 3.
 */
package com.yt.crm.visit.visit

object AttendanceStatus {
    const val IS_NOT_SIGN_WORK = 1 // 上班未打卡
    const val IS_NOT_IN_SHOP = 2 // 上班未在店
    const val IS_IN_SHOP = 3 // 上班已进店
}
