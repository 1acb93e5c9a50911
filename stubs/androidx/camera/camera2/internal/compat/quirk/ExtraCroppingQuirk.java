// Stand-in for the camera library's quirk of this name, which cannot be had here: a marker class.
package androidx.camera.camera2.internal.compat.quirk;

public class ExtraCroppingQuirk {
}
