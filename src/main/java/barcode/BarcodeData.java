package barcode;

import android.graphics.Point;

/** One scanned barcode. Each typed part is null when the barcode does not hold it. */
public class BarcodeData {
    public int format;
    public String rawValue;
    public String displayValue;
    public byte[] rawBytes;
    public Point[] cornerPoints;
    public int valueType;
    public PhoneParcel phone;
    public EmailParcel email;
    public SmsParcel sms;
    public WifiParcel wifi;
    public UrlBookmarkParcel url;
    public GeoPointParcel geoPoint;
    public CalendarEventParcel calendarEvent;
    public ContactInfoParcel contactInfo;
    public DriverLicenseParcel driverLicense;
}
