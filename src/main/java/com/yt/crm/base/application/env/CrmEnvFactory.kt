package com.yt.crm.base.application.env

import com.yt.env.EnvHelper
import com.yt.env.IEnv

/** The CRM app's env factory: an env never chosen (null) is the app's flavor, as EnvHelper documents. */
class CrmEnvFactory : EnvHelper.Factory() {
    override fun create(env: String?): IEnv = super.create(env ?: EnvHelper.FLAVOR)
}
