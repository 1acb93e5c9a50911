package app.transport;

import android.os.Handler;

/** Routes camera session callbacks through a handler, below API 28. */
public class SessionHandler {
    public final Handler handler;

    public SessionHandler(Handler handler) {
        this.handler = handler;
    }
}
