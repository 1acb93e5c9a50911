package backend;

import encoders.EncoderBundle;
import encoding.EncodingFailure;
import json.JsonEncoderConfig;
import requests.BatchedRequest;

import java.util.Collections;
import java.util.Map;

/** Sends log batches as JSON; a batch is written as {"logRequests": [...]}. */
public class TransportBackend {
    public final int readTimeout;
    public final EncoderBundle encoders = new EncoderBundle(new JsonEncoderConfig(
            Map.of(BatchedRequest.class, batch -> Collections.singletonMap("logRequests", ((BatchedRequest) batch).logRequests)),
            Map.of(),
            value -> {
                throw new EncodingFailure("No encoder for " + value.getClass().getName());
            },
            true));

    /** The read timeout is in milliseconds. */
    public TransportBackend(int readTimeout) {
        this.readTimeout = readTimeout;
    }
}
