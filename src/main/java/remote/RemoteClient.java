package remote;

import android.os.IBinder;

/** The client of the remote service, connected through the service's binder. */
public class RemoteClient extends com.google.android.gms.common.internal.a_2 {
    private final IBinder binder;

    public RemoteClient(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public Object q() {
        return new RemoteService(binder);
    }
}
