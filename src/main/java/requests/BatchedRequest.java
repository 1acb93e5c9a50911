package requests;

import java.util.List;

/** A batch of log requests, each given as maps, lists, strings, numbers and booleans. */
public class BatchedRequest {
    public final List<Object> logRequests;

    public BatchedRequest(List<Object> logRequests) {
        this.logRequests = logRequests;
    }
}
