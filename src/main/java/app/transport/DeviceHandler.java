package app.transport;

import android.os.Handler;

/** Routes camera device callbacks through a handler, below API 28. */
public class DeviceHandler {
    public final Handler handler;

    public DeviceHandler(Handler handler) {
        this.handler = handler;
    }
}
