/*
 * Checks what the adapter built with kind 2 over a BarcodeData returns, and what kind 6 over a
 * ScannerConfig builds. Each getter reads the current BarcodeData fields, so a field changed after
 * construction changes the answer. Typed parts come back in their result types, or null when the
 * part is unset.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Point;
import android.graphics.Rect;

import barcode.*;
import compat.OptionsBuilder;
import pairs.TaggedPair;
import records.ValueRecord;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeTest {
    @Test
    public void geometryAndRawValuesComeFromTheBarcode() {
        BarcodeData data = new BarcodeData();
        data.cornerPoints = new Point[] {new Point(2, 5), new Point(8, 1), new Point(4, 3)};
        data.format = 256;
        data.rawValue = "raw";
        data.displayValue = "shown";
        data.valueType = 8;
        VariantAdapter adapter = new VariantAdapter(2, data);
        // The bounding rect spans the corner points' extremes: x runs from 2 to 8 and y from 1 to
        // 5, giving Rect(2, 1, 8, 5).
        assertEquals(new Rect(2, 1, 8, 5), adapter.getBoundingRect());
        assertSame(data.cornerPoints, adapter.getCornerPoints());
        assertEquals(List.of(256, "raw", "shown", 8), List.of(adapter.getFormat(), adapter.getRawValue(), adapter.getDisplayValue(), adapter.getValueType()));
        // With no corner points there is no rect; the getter reads the field anew, so nulling it
        // after construction is seen.
        data.cornerPoints = null;
        assertNull(adapter.getBoundingRect());
    }

    @Test
    public void typedPartsComeBackInTheirResultTypesOrNull() {
        BarcodeData data = new BarcodeData();
        data.phone = new PhoneParcel();
        data.phone.number = "555";
        data.email = new EmailParcel();
        data.email.address = "a@b.c";
        data.sms = new SmsParcel();
        data.sms.message = "msg";
        data.url = new UrlBookmarkParcel();
        data.url.url = "https://example.org";
        data.geoPoint = new GeoPointParcel();
        data.geoPoint.latitude = 48.5;
        data.calendarEvent = new CalendarEventParcel();
        data.calendarEvent.start = new DateTimeParcel();
        data.calendarEvent.start.rawValue = "20260101T0900";
        data.contactInfo = new ContactInfoParcel();
        // The null phone in the contact's list is expected to be dropped, which is why the
        // contact's fourth part below has one entry.
        data.contactInfo.phones = new PhoneParcel[] {data.phone, null};
        data.driverLicense = new DriverLicenseParcel();
        data.driverLicense.licenseNumber = "L1";
        data.wifi = new WifiParcel();
        data.wifi.ssid = "net";
        VariantAdapter adapter = new VariantAdapter(2, data);
        assertEquals("555", adapter.getPhone().number);
        assertEquals("a@b.c", adapter.getEmail().address);
        TaggedPair sms = adapter.getSms();
        // The SMS comes back as a TaggedPair with tag 2 and the message as its first value.
        assertEquals(List.of(2, "msg"), List.of(sms.tag, sms.first));
        assertEquals("https://example.org", adapter.getUrl().second);
        assertEquals(48.5, adapter.getGeoPoint().latitude, 0);
        ValueRecord event = adapter.getCalendarEvent();
        assertEquals("20260101T0900", ((values.IndexedValue) event.sixth).value);
        // The calendar event's end was never set, so its seventh part is null, while the start
        // became an IndexedValue.
        assertNull(event.seventh);
        ValueRecord contact = adapter.getContactInfo();
        assertEquals(1, ((List<?>) contact.fourth).size());
        // An unset array part is expected as an empty list, not null.
        assertEquals(List.of(), contact.sixth);
        assertEquals("L1", adapter.getDriverLicense().licenseNumber);
        assertEquals("net", adapter.getWifi().second);

        // A BarcodeData with no typed parts yields null from each typed getter listed below.
        VariantAdapter empty = new VariantAdapter(2, new BarcodeData());
        for (Object part : new Object[] {empty.getPhone(), empty.getEmail(), empty.getSms(), empty.getUrl(), empty.getGeoPoint(), empty.getCalendarEvent(), empty.getContactInfo(), empty.getDriverLicense(), empty.getWifi()}) {
            assertNull(part);
        }
    }

    @Test
    public void optionsChooseTheThinModelAndCarryTheConfig() {
        ScannerConfig config = new ScannerConfig();
        // The options come back as the first value of a pair, and the config sits inside the
        // builder's options box.
        OptionsBuilder options = (OptionsBuilder) new VariantAdapter(6, config).buildOptions().first;
        assertEquals(ModelType.TYPE_THIN, options.modelType);
        assertSame(config, options.options.box.value);
    }
}
