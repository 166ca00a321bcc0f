package com.solrivan.student;

import java.io.IOException;
import java.io.UncheckedIOException;

import server.ApiServer;

/** Starts the server stand-in on a loopback port and points the app's API and websocket settings at it. */
final class Backend {
    static ApiServer server;

    static synchronized ApiServer start() {
        if (server == null) {
            try {
                server = ApiServer.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("api.base.url", server.baseUrl());
            System.setProperty("websocket.url", server.websocketUrl);
            // The OSS client uploads to the same server, which serves the bucket back.
            System.setProperty("oss.endpoint", server.baseUrl().replaceAll("/$", ""));
            System.setProperty("oss.url", server.baseUrl() + "example-bucket");
        }
        return server;
    }
}
