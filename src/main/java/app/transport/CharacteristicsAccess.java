/*
 * Wraps a CameraCharacteristics so that callers read any typed key through get, which hands the
 * key straight to the wrapped object.
 */
package app.transport;

import android.hardware.camera2.CameraCharacteristics;

/** Reads values from a camera's characteristics. */
public class CharacteristicsAccess {
    private final CameraCharacteristics characteristics;

    public CharacteristicsAccess(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
