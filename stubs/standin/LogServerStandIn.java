// Stand-in for the log server, which cannot be had here: the JDK's HttpServer on 127.0.0.1.
package standin;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

/** Gunzips and keeps each batch it receives, and answers 200 with the wait it was started with. */
public class LogServerStandIn implements AutoCloseable {
    /** Each batch received, as text. */
    public final List<String> batches = new CopyOnWriteArrayList<>();
    /** The request headers of each batch. */
    public final List<Headers> headers = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public LogServerStandIn(long nextRequestMillis) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            headers.add(exchange.getRequestHeaders());
            try (InputStream body = new GZIPInputStream(exchange.getRequestBody())) {
                batches.add(new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
            byte[] answer = ("{\"nextRequestMillis\":" + nextRequestMillis + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }

    public URL url() throws IOException {
        return new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/log");
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
