/*
 * Checks two paths. In the remote call, a request is parcelled for RemoteServiceStandIn and its
 * values come back through a result binder into the sink. In the post path, the adapter over a
 * TransportBackend sends a batch of log requests to a URL with a key and maps the reply to a
 * SendResponse.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;

import holders.MultiHolder;
import remote.RemoteApi;
import remote.RemoteClient;
import remote.RemoteRequest;
import remote.ResultBinder;
import requests.BatchedRequest;
import standin.LogServerStandIn;
import standin.RemoteServiceStandIn;
import transport.SendResponse;

import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteAndPostTest {
    @Test
    public void remoteCallSendsTheRequestAndTheSinkGetsTheAnswer() {
        Bundle values = new Bundle();
        values.putString("name", "scan");
        values.putInt("count", 2);
        RemoteServiceStandIn service = new RemoteServiceStandIn();
        List<Bundle> answers = new ArrayList<>();
        new VariantAdapter(new RemoteApi(), new RemoteRequest(values)).accept(new RemoteClient(service), (tasks.ResultSink) answers::add);

        // The service recorded code 2, a ResultBinder for the answer, the request's Bundle and a
        // null last binder, in the order it reads them.
        Object[] call = service.calls.get(0);
        assertEquals(2, call[0]);
        assertTrue(call[1] instanceof ResultBinder);
        assertEquals("scan", ((Bundle) call[2]).getString("name"));
        assertNull(call[3]);
        assertEquals("scan", answers.get(0).getString("name"));
        assertEquals(2, answers.get(0).getInt("count"));
    }

    private static SendResponse post(URL url, List<Object> logRequests) throws Exception {
        // The holder carries the target URL, the batch and the API key, in that order; each call
        // builds a fresh backend with 5000 as its argument.
        return new VariantAdapter(16, new backend.TransportBackend(5000)).postRequest(new MultiHolder(url, new BatchedRequest(logRequests), "key"));
    }

    @Test
    public void batchReachesTheLogServerAsGzippedJson() throws Exception {
        try (LogServerStandIn server = new LogServerStandIn(3600)) {
            // A map with a null value is expected to serialize as {}, so null values are dropped,
            // and a list stays a JSON array.
            SendResponse response = post(server.url(), List.of(Map.of("event", "open"), Collections.singletonMap("none", null), List.of(1, true)));
            assertEquals(200, response.code);
            assertNull(response.redirect);
            // The wait comes from the server's JSON answer: started with 3600, it reports 3600.
            assertEquals(3600, response.nextRequestMillis);
            assertEquals("{\"logRequests\":[{\"event\":\"open\"},{},[1,true]]}", server.batches.get(0));
            assertEquals("key", server.headers.get(0).getFirst("X-Goog-Api-Key"));
            assertEquals("gzip", server.headers.get(0).getFirst("Content-Encoding"));
        }
    }

    @Test
    public void redirectsFailuresAndUnknownValuesMapToTheirCodes() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            boolean moved = exchange.getRequestURI().getPath().equals("/moved");
            // Every reply carries a Location header, so the redirect is shown to be taken from the
            // 302 but not from the 500.
            exchange.getResponseHeaders().set("Location", "http://127.0.0.1/next");
            exchange.sendResponseHeaders(moved ? 302 : 500, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        SendResponse moved = post(new URL(base + "/moved"), List.of());
        assertEquals(302, moved.code);
        assertEquals(new URL("http://127.0.0.1/next"), moved.redirect);
        SendResponse failed = post(new URL(base + "/fail"), List.of());
        assertEquals(500, failed.code);
        assertNull(failed.redirect);
        // An entry that cannot be written as JSON is expected to give 400, and a refused
        // connection after stop gives 500.
        assertEquals(400, post(new URL(base + "/fail"), List.of(new Object())).code);
        server.stop(0);
        assertEquals(500, post(new URL(base + "/closed"), List.of()).code);
    }
}
