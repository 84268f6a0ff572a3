/*
 * Shows the client service agreement: a fixed title and the full text of a raw resource read as
 * UTF-8. startMe launches it, and PrivacyMenuActivity and PrivacyClickableSpan both call it.
 */
package com.yt.crm.basebiz.privacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.syvatro.baseui.R

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

import kotlin.text.Charsets

class ProtocolActivity : BaseCrmActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_protocol)
        setSupportActionBar(findViewById(R.id.toolbar))
        setTitle("")
        findViewById<TextView>(R.id.tvTitle).text = "云帆销售版客户端服务协议"
        findViewById<TextView>(R.id.tvContent).text = readTxt(R.raw.crm_service_protocol)

    }

    /**
     * Reads the whole resource into one string. reader.use closes the reader and the stream it
     * wraps even when readText throws. On any Throwable, such as a missing resource id, it prints
     * the stack trace and returns an empty string, so the content view shows blank instead of
     * crashing.
     */
    private fun readTxt(id: Int): String {
        var result = ""
        try {
            val inputStream: InputStream = resources.openRawResource(id)
            val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
            result = reader.use {
                it.readText()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return result
    }

    companion object {

        fun startMe(context: Context) {
            context.startActivity(Intent(context, ProtocolActivity::class.java))
        }
    }
}
