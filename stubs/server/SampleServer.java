// Stand-in for the media server: serves the files of a folder (the sample data beside this file) over HTTP on localhost.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class SampleServer {
    private SampleServer() {
    }

    /** Serves root on localhost at port (0 picks a free one); the address is http://localhost:PORT/. */
    public static HttpServer start(int port, Path root) throws IOException {
        Path base = root.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            Path file = base.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (!file.startsWith(base) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(file);
            String name = file.getFileName().toString();
            if (name.endsWith(".json")) { // lists name their media by absolute address, as a real server's would
                String self = "http://localhost:" + exchange.getLocalAddress().getPort() + "/";
                body = new String(body, "UTF-8").replace("${server}", self).getBytes("UTF-8");
            }
            exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json"
                    : name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** java stubs/server/SampleServer.java [port [folder]] (defaults: 8080, stubs/server/data). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path root = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        HttpServer server = start(port, root);
        System.out.println("Serving " + root.toAbsolutePath().normalize() + " at http://localhost:"
                + server.getAddress().getPort() + "/ (run the app with -Dmedia.server=http://localhost:"
                + server.getAddress().getPort() + "/)");
    }
}
