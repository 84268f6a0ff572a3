/*
 * Names the current environment: the dev config's hiOneToken in dev, else "pre" or "prod"; dev is
 * checked first.
 */
package com.yt.crm.base.network.env

import com.yt.env.EnvHelper

object CrmEnvUtil {

    fun getEnvStr(): String {
        return if (EnvHelper.getInstance().isDev) {
            EnvHelper.getInstance().getDev().hiOneToken
        } else if (EnvHelper.getInstance().isPre) {
            "pre"
        } else {
            "prod"
        }
    }
}
