// Stand-in for the remote service, which runs in another app and cannot be had here.
package standin;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * On code 2 it checks the interface token, reads the result binder, the request and the null
 * binder in that order, and answers through the result binder with the request's values.
 */
public class RemoteServiceStandIn extends Binder {
    /** What each call held: the code, the result binder, the request's values and the last binder. */
    public final List<Object[]> calls = new ArrayList<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(remote.RemoteService.DESCRIPTOR);
        IBinder resultBinder = data.readStrongBinder();
        Bundle values = data.readInt() == 0 ? null : data.readBundle(getClass().getClassLoader());
        calls.add(new Object[] {code, resultBinder, values, data.readStrongBinder()});
        Parcel answer = Parcel.obtain();
        try {
            answer.writeBundle(values);
            resultBinder.transact(1, answer, null, IBinder.FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        return true;
    }
}
