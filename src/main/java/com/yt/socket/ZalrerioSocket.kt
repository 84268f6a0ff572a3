/*
 * Manages one shared WebSocket client, signs its connection URL and forwards its events to a
 * SocketInterface. start skips calls that come within a second of the last accepted one or while a
 * connection is open. Otherwise it bumps a generation counter and builds the client on a worker
 * thread, which closes the previous client, derives a session string, signs the query into the URL
 * and connects. The generation is shared with close(): a worker installs or keeps its client only
 * while its captured generation is still current, so a later start or close cancels a connection
 * still being built.
 */
package com.yt.socket

import android.net.Uri
import com.yt.http.HopParams
import com.yt.kit_rxhttp.http.config.Signer
import java.net.URI
import java.util.TreeMap
import kotlin.concurrent.thread
import org.java_websocket.WebSocket
import org.java_websocket.client.WebSocketClient
import org.java_websocket.framing.Framedata
import org.java_websocket.framing.PingFrame
import org.java_websocket.handshake.ServerHandshake

/**
 * @suppress WebSocket(IM)
 */
object ZalrerioSocket {

    /**
     * Null means there is no client; it is set by start's worker and cleared by that worker or by
     * close().
     */
    private var mClient: WebSocketClient? = null
    /**
     * Time of the last accepted start call, used for the one-second throttle.
     */
    private var mConnectionTime = 0L
    private var mCurrentSession = ""
    /**
     * Increased by each accepted start and by each close; workers compare their captured value
     * against it to tell whether they have been superseded.
     */
    private var mGeneration = 0

    /**
     * The lock covers only the checks, the timestamp and the generation. The connection is built on a new thread
     * after start returns.
     */
    @Synchronized
    fun start(
        signer: Signer,
        bizCode: String,
        apiName: String,
        apiVersion: String,
        env: String = "prod",
        url: String = EnvSocket.PROD,
        socketInterface: SocketInterface
    ) {
        // 1秒内再次调用不会重新建立连接
        if (System.currentTimeMillis() - mConnectionTime < 1000L) {
            // For example, with calls at 0 ms and 600 ms the second returns here, while a call at
            // 1200 ms goes on if the socket is not open.
            return
        }
        // 长连接正常，不需要重新建立连接
        if (isAlive()) {
            return
        }
        // 记录当前时间用于判断1秒限流
        mConnectionTime = System.currentTimeMillis()
        // Captured before the thread starts, so the worker checks the generation that this
        // particular call created.
        val generation = ++mGeneration
        // 使用子线程处理，不阻塞调用线程
        thread {
            try {
                // Runs on the worker thread, not the caller's thread.
                socketInterface.onConnecting()
                // 关闭旧的长连接
                mClient?.closeBlocking()
                mClient = null

                // 初始化当前 session，用作长连接接入参数
                mCurrentSession = createSession(env, bizCode, apiName)
                val uri = generateURI(mCurrentSession, signer, url, apiName, apiVersion, env)

                SocketLog.d(url)

                val client = object : WebSocketClient(uri) {
                    override fun onOpen(handshakedata: ServerHandshake?) {
                        socketInterface.onOpen(handshakedata)
                    }

                    override fun onMessage(message: String?) {
                        socketInterface.onMessage(message)
                    }

                    override fun onPreparePing(conn: WebSocket?): PingFrame {
                        socketInterface.onSendPing()
                        // The listener is told before the default ping frame is built and
                        // returned.
                        return super.onPreparePing(conn)
                    }

                    override fun onWebsocketPong(conn: WebSocket?, f: Framedata?) {
                        super.onWebsocketPong(conn, f)
                        socketInterface.onPong()
                    }

                    override fun onClose(
                        code: Int,
                        reason: String?,
                        remote: Boolean
                    ) {
                        socketInterface.onClose(code, reason, remote)
                    }

                    override fun onError(ex: Exception?) {
                        socketInterface.onError(ex)
                    }
                }
                // The client is installed only if no newer start or close has run in the meantime;
                // otherwise it is dropped without connecting.
                val connect = synchronized(this) {
                    if (generation == mGeneration) {
                        mClient = client
                        true
                    } else {
                        false
                    }
                }
                if (connect) {
                    client.setConnectionLostTimeout(25) //设置ping间隔，默认60s
                    client.connectBlocking()
                    // If close or another start ran while connectBlocking was waiting, this
                    // now-stale client is closed.
                    if (synchronized(this) { generation != mGeneration }) {
                        client.closeBlocking()
                    }
                }
            } catch (e: Throwable) {
                // Any failure on the worker, including ones thrown by the listener, reaches
                // onError as a RuntimeException that carries only the original message.
                socketInterface.onError(RuntimeException(e.message))
            }
        }
    }

    fun sendMsg(msg: String?) {
        // Messages are dropped silently when there is no open connection or the text is null or
        // blank.
        if (isAlive() && !msg.isNullOrBlank()) {
            try {
                mClient?.send(msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun isAlive(): Boolean {
        // A missing client counts as not alive.
        return mClient?.isOpen ?: false
    }

    private fun createSession(env: String, bizCode: String, apiName: String): String {
        return "$env::$bizCode::$apiName"
    }

    fun getCurrentSession(): String {
        return mCurrentSession
    }

    private fun generateURI(
        session: String,
        signer: Signer,
        url: String,
        apiName: String,
        apiVersion: String,
        env: String
    ): URI {
        val builder = StringBuilder(url)
        val tTimestamp = System.currentTimeMillis().toString()
        // A TreeMap keeps keys in sorted order, so the signature and the URL both walk the
        // parameters in the same order.
        val urlMap = TreeMap<String, String>().apply {
            put("api", apiName)
            put("v", apiVersion)
            put("env", env)
            put("appKey", HopParams.appKey)
            put("model", HopParams.model)
            put("os", "Android")
            put("osv", HopParams.osv)
            put("deviceId", HopParams.getDeviceId())
            put("t", tTimestamp)

            put("signType", "new")
            put("wsSessionId", session)
            put("token", HopParams.getToken())
            // 所有参数计算完毕后才执行该签名
            put("sign", sign(this, signer))
        }
        // The first sorted key, "api", gets '?' and every later key gets '&', giving
        // "?api=…&appKey=…".
        var idx = 0
        urlMap.entries.forEach { entry ->
            val key = entry.key
            // Only values are percent-encoded with Uri.encode; keys are appended as they are.
            val value = Uri.encode(entry.value)
            if (idx++ == 0) {
                builder.append("?$key=$value")
            } else {
                builder.append("&$key=$value")
            }
        }
        return URI(builder.toString())
    }

    /**
     * Keys and values are joined with no separators in sorted key order, and blank values are
     * skipped: {api=chat, v=1} becomes "apichatv1". "sign" is not yet in the map when this runs,
     * so it is not part of the signed string.
     */
    private fun sign(params: TreeMap<String, String>, signer: Signer): String {
        val builder = StringBuilder()
        params.entries.forEach { entry ->
            val k = entry.key
            val v = entry.value
            if (!v.isNullOrBlank()) {
                builder.append(k)
                builder.append(v)
            }
        }
        return signer.sign(builder.toString())
    }

    /**
     * Returns at once; the optional delay in milliseconds and the closing both happen on a new
     * thread.
     */
    fun close(delay: Long = 0L) {
        thread {
            try {
                if (delay > 0L) {
                    try {
                        Thread.sleep(delay)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Under the lock, the generation is bumped so any in-flight start worker gives up
                // its client, and mClient is taken and cleared in one step.
                val client = synchronized(this) {
                    mGeneration++
                    mClient.also { mClient = null }
                }
                // The blocking close runs after the lock is released.
                client?.closeBlocking()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Null when no client is installed.
     */
    fun getCurrentURI(): URI? {
        return mClient?.uri
    }
}
