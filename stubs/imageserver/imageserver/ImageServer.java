// Stand-in for the image server behind AppConstants.baseImageUrl, a host that can't be reached here.
package imageserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Serves the placeholder images in stubs/imageserver/images under their file names, on 127.0.0.1
 * at a free port; a missing name is a 404.
 */
public final class ImageServer {
    private static final Path IMAGES = Paths.get("stubs", "imageserver", "images");

    /**
     * Starts the server and gives the base URL that image names are appended to.
     */
    public static String start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ImageServer::serve);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Path image = IMAGES.resolve(exchange.getRequestURI().getPath().substring(1));
        if (!Files.isRegularFile(image)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(image);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
