/*
 * Read access to one scanned barcode. The typed getters return result objects or generic holders:
 * SMS and URL as TaggedPair, calendar event and contact info as ValueRecord, and Wi-Fi as
 * MixedHolder.
 */
package scanning;

import android.graphics.Point;
import android.graphics.Rect;

/** Geometry, raw values and typed content of one scanned barcode. */
public interface BarcodeFields {
    Rect getBoundingRect();

    Point[] getCornerPoints();

    int getFormat();

    String getRawValue();

    String getDisplayValue();

    byte[] getRawBytes();

    int getValueType();

    results.PhoneResult getPhone();

    results.EmailResult getEmail();

    pairs.TaggedPair getSms();

    results.GeoResult getGeoPoint();

    pairs.TaggedPair getUrl();

    records.ValueRecord getCalendarEvent();

    records.ValueRecord getContactInfo();

    results.DriverLicenseResult getDriverLicense();

    values.MixedHolder getWifi();
}
