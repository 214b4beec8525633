// Stand-in for the game's net service: the game's server is not rebuilt here. It serves
// stubs/netservice/switches.json at the switches address in the app's settings, on loopback.
package netservice;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;

import util.FileUtil;

public final class SwitchesServer {

    private SwitchesServer() {
    }

    /** Starts serving; the caller stops the returned server. */
    public static HttpServer start() throws IOException {
        URI address = URI.create(FileUtil.from().getSwitchesUrl());
        byte[] body = Files.readAllBytes(Paths.get("stubs/netservice/switches.json"));
        HttpServer server = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
        server.createContext(address.getPath(), exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            System.out.println("net service stand-in: served " + exchange.getRequestURI());
        });
        server.start();
        return server;
    }
}
