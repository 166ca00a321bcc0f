/*
 * WebSocket client built on the Java-WebSocket library, fixed to one protocol draft; the
 * constructor needs only the server URI.
 */
package com.solrivan.request.websocket;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {
    public JWebSocketClient(URI serverUri) {
        // Draft_6455 selects the RFC 6455 handshake and framing.
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        //连接成功
    }

    @Override
    public void onMessage(String message) {
        //接收到消息
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        //连接断开
    }

    @Override
    public void onError(Exception ex) {
        //连接出错
    }
}
