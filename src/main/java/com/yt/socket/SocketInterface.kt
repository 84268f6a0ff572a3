package com.yt.socket

import org.java_websocket.handshake.ServerHandshake

/**
 * Besides the socket's own events, onError also receives failures from ZalrerioSocket.start, wrapped
 * in RuntimeException.
 */
interface SocketInterface {

    /**
     * 开始建立长连接时回调，发生在子线程
     */
    fun onConnecting()

    /**
     * 成功连接到服务器后回调
     */
    fun onOpen(handshakedata: ServerHandshake?)

    /**
     * 收到服务器消息，回调发生在子线程，如有UI操作需切换到主线程
     */
    fun onMessage(message: String?)

    /**
     * 发送 Ping 消息前回调
     */
    fun onSendPing()

    /**
     * 收到服务器的 Pong 时回调
     */
    fun onPong()

    /**
     * 长连接断开
     *
     * @param reason 如果在通知Socket关闭后没有额外的信息可用，那么这个参数可能是空的
     */
    fun onClose(code: Int, reason: String?, remote: Boolean)

    /**
     * 发生错误
     */
    fun onError(ex: Exception?)
}
