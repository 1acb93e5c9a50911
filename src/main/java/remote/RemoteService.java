package remote;

import android.os.IBinder;

/** The remote service's interface, sent over its binder. */
public class RemoteService extends binders.BaseProxy {
    public static final String DESCRIPTOR = "app.transport.remote.IRemoteService";

    public RemoteService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
