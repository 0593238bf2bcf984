// Stand-in for the audio host https://cdn.audio-host.example/dua/, which can't be reached here (see README).
package com.example.audiohost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the audio host, which can't be reached here: an HTTPS server on this machine's
 * loopback address, port 443, that answers GET /dua/&lt;file&gt; with that file of its folder, and
 * 404 where it has none. Its key comes from the PKCS12 key store that the system property
 * audiohost.keystore names (password "changeit"); the build makes it, and a hosts file points the
 * host's name at this machine.
 */
public class AudioHost implements AutoCloseable {
    private final HttpsServer server;
    private final File folder;

    public AudioHost(File folder) throws Exception {
        this.folder = folder;
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("audiohost.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/dua/", this::serve);
        server.start();
    }

    private void serve(HttpExchange exchange) throws IOException {
        File file = new File(folder, exchange.getRequestURI().getPath().substring("/dua/".length()));
        boolean found = exchange.getRequestMethod().equals("GET") && file.isFile();
        byte[] body = found ? Files.readAllBytes(file.toPath()) : "Not Found".getBytes();
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
