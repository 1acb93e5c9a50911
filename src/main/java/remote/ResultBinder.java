package remote;

import android.os.Binder;
import android.os.Parcel;

/** Receives the remote service's answer, a Bundle, and hands it to the sink. */
public class ResultBinder extends Binder {
    public final int kind;
    private final tasks.ResultSink sink;

    public ResultBinder(tasks.ResultSink sink, int kind) {
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        sink.onResult(data.readBundle(getClass().getClassLoader()));
        return true;
    }
}
