package transport;

import java.net.URL;

/** The outcome of sending a batch: the status code, a redirect or null, and the wait before the next request. */
public class SendResponse {
    public final int code;
    public final URL redirect;
    public final long nextRequestMillis;

    public SendResponse(int code, URL redirect, long nextRequestMillis) {
        this.code = code;
        this.redirect = redirect;
        this.nextRequestMillis = nextRequestMillis;
    }
}
