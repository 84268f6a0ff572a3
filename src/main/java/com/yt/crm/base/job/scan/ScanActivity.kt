/*
 * Activity that launches a ZXing scan as soon as it is created, then routes the scanned text and
 * closes itself. Text starting with http is wrapped into the in-app Web deep link, and text
 * already in that deep-link form is opened directly. Anything else is parsed as JSON, and an
 * object whose only key is mcode registers a monitor through RedpilStatisticsHandler.
 */
package com.yt.crm.base.job.scan

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.zxing.integration.android.IntentIntegrator
import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.yt.statistics.RedpilStatisticsHandler

class ScanActivity : BaseCrmActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        IntentIntegrator(this)
            .setOrientationLocked(true)
            .setPrompt("")
            .initiateScan()
    }

    /**
     * The page finishes on every path, including a blank scan and a null result that is handed to
     * super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null){
            if (!result.contents.isNullOrBlank()) {
                Toast.makeText(this@ScanActivity, "扫码结果: "+result.contents, Toast.LENGTH_LONG).show()
                //处理对应的扫码业务

                runCatching {
                    if (result.contents.startsWith("http")){
                        handleUrl(result.contents)
                    }else if (result.contents.startsWith("hipaccrmapp://crm/Web?")){
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(result.contents)))
                    }else {
                        // Parse failures are caught and printed here, so text that is not JSON
                        // just closes the page.
                        try {
                            val jsonObject = Gson().fromJson(result.contents, JsonObject::class.java)
                            handleJson(jsonObject)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }.exceptionOrNull()?.printStackTrace()
            }

        } else{
            super.onActivityResult(requestCode, resultCode, data)
        }
        finish() //关闭当前的页面
    }

    /**
     * Encodes the whole URL except ':' and '/' so that its own query cannot leak into the outer
     * link parameter; for example, a?b=1 becomes a%3Fb%3D1.
     */
    private fun handleUrl(result:String){
        //支持对应的域名跳转
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/Web?link=${Uri.encode(result, ":/")}")))
    }

    /**
     * 处理json的形式
     */
    private fun handleJson(jsonObject: JsonObject){
        // Exactly one member is required, so an object with extra keys next to mcode is ignored.
        if (jsonObject.size() == 1 && jsonObject.has("mcode")) {
            RedpilStatisticsHandler.getInstance().registryMonitorAK(jsonObject["mcode"].asString,
                RpHopRegistryImpl()
            )

        }
    }
}
