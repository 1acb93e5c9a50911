package remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A request to the remote service, carrying its values in a Bundle. */
public class RemoteRequest implements Parcelable {
    public final Bundle values;

    public RemoteRequest(Bundle values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }
}
