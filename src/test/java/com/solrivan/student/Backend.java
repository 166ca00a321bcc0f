package com.solrivan.student;

import server.ApiServer;

/** Starts the server stand-in on a loopback port and points the app's API setting at it. */
final class Backend {
    static ApiServer server;

    static synchronized ApiServer start() {
        if (server == null) {
            server = ApiServer.start();
            System.setProperty("api.base.url", server.baseUrl());
        }
        return server;
    }
}
