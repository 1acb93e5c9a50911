package barcode;

import android.util.Log;

public final class LogHelper {
    /** Logs at debug level under "TransportRuntime." and the tag. */
    public static void debug(String tag, String format, Object arg) {
        Log.d("TransportRuntime." + tag, String.format(format, arg));
    }
}
