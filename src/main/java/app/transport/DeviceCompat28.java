package app.transport;

import android.hardware.camera2.CameraDevice;

/** The API 28 wrapper of a camera device. */
public class DeviceCompat28 {
    public final CameraDevice device;
    public final Object extra;

    public DeviceCompat28(CameraDevice device, Object extra) {
        this.device = device;
        this.extra = extra;
    }
}
