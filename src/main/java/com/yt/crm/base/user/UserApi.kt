/*
 * Holds the request paths for the login, password, SMS, risk email, device report and user info
 * calls. Each path is a version prefix, a slash, then a dotted method name.
 */
package com.yt.crm.base.user

object UserApi {

    const val LOGIN = "1.0.0/zalrerio.ucenter.login.passwordLogin"
    const val DD_LOGIN = "1.0.0/zalrerio.ucenter.login.dingtalkLogin"
    const val GET_PUBLIC_KEY = "1.0.0/zalrerio.ucenter.common.publicKey"
    /**
     * This path and SEND_SMS use version 1.0.1, while every other path here uses 1.0.0.
     */
    const val CHECK_SMS_VERIFY_CODE = "1.0.1/zalrerio.ucenter.sms.check"
    const val MIDIFY_PWD = "1.0.0/zalrerio.ucenter.user.updatePassword"
    const val FIND_PWD_BY_PHONE = "1.0.0/zalrerio.ucenter.user.findPasswordByPhone"
    const val CHECK_DEVICE_IS_REPORT = "1.0.0/zalrerio.ucenter.common.device.isReport"
    const val QUERY_USER_INFO = "1.0.0/zalrerio.crm.user.queryUserInfo.app"
    const val SEND_SMS = "1.0.1/zalrerio.ucenter.sms.sendCode"
    const val SEND_RISK_EMAIL = "1.0.0/zalrerio.ucenter.admin.login.sendRiskEmail"
}
