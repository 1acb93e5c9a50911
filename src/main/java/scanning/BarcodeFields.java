package scanning;

import android.graphics.Point;
import android.graphics.Rect;

/** Geometry, raw values and typed content of one scanned barcode. */
public interface BarcodeFields {
    Rect getBoundingRect();

    Point[] getCornerPoints();

    int getFormat();

    String getLabel();

    String getName();

    byte[] getPayloadBytes();

    int getStatusCode();

    results.PhoneResult getAttributeInfo();

    results.EmailResult getAddressInfo();

    pairs.TaggedPair getLocationInfo();

    results.GeoResult getRegionInfo();

    pairs.TaggedPair getUrl();

    records.ValueRecord toDescriptor();

    records.ValueRecord toRequestDetails();

    results.DriverLicenseResult getExtendedInfo();

    values.MixedHolder getDeviceInfo();
}
