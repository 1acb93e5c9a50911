package app.transport;

import android.hardware.camera2.CameraCaptureSession;

/** The API 28 wrapper of a camera session. */
public class SessionCompat28 {
    public final CameraCaptureSession session;
    public final Object extra;

    public SessionCompat28(CameraCaptureSession session, Object extra) {
        this.session = session;
        this.extra = extra;
    }
}
