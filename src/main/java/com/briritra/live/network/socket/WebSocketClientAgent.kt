/*
 * Forwards the four lifecycle callbacks of a Java-WebSocket client (open, message, error and
 * close) unchanged to a Listener supplied at construction. Callers can then react to connection
 * state without subclassing the client.
 */
package com.briritra.live.network.socket

import org.java_websocket.client.WebSocketClient
import java.net.URI
import org.java_websocket.handshake.ServerHandshake
import org.java_websocket.drafts.Draft

/**
 * <pre>
 *     desc  :  代理WebSocketClient,该类负责将WebSocketClient携带的状态反馈给上一层使用者
 * </pre>
 */
class WebSocketClientAgent(serverUri: URI, protocolDraft: Draft, listener: Listener) :
    WebSocketClient(serverUri, protocolDraft) {

    /**
     * Passes the close code, the reason and whether the remote side initiated the close straight
     * through.
     */
    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        listener.onClose(code, reason, remote)
    }

    override fun onMessage(message: String?) {
        listener.onMessage(message)
    }

    override fun onError(ex: Exception?) {
        listener.onError(ex)
    }

    override fun onOpen(handshakedata: ServerHandshake?) {
        listener.onOpen(handshakedata)
    }

    /**
     * 消息状态监听器
     */
    interface Listener {
        fun onMessage(message: String?)
        fun onClose(code: Int, reason: String?, remote: Boolean)
        fun onError(ex: Exception?)
        fun onOpen(handsShakeData: ServerHandshake?)
    }

    /**
     * Holds the constructor's listener, and every override above delegates to it.
     */
    val listener: Listener = listener
}
