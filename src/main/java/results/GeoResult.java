/*
 * An immutable latitude and longitude pair, returned by BarcodeFields.getGeoPoint.
 */
package results;

public class GeoResult {
    public final double latitude;
    public final double longitude;

    public GeoResult(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
