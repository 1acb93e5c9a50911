/*
 * A scanned geographic point, as latitude and longitude doubles.
 */
package barcode;

public class GeoPointParcel {
    public double latitude;
    public double longitude;
}
