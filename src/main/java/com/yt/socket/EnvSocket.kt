package com.yt.socket

/**
 * 三个 Socket 环境
 */
object EnvSocket {
    /**
     * Pass one of these as the url of ZalrerioSocket.start; PROD is the default.
     */
    const val PRE = "wss://pre-api.shop.example/ws/process/websocket"
    const val TEST = "wss://master-api.shop.example/ws/process/websocket"
    const val PROD = "wss://api.trade.example/ws/process/websocket"
}
