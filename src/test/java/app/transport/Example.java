/*
 * Shows three uses of VariantAdapter: reading a scanned barcode's bounding rect and URL bookmark,
 * looking up a string by name with and without a language, and setting a view's pointer icon by
 * cursor name. Its output is printed rather than asserted.
 */
package app.transport;

import android.content.Context;
import android.graphics.Point;

import barcode.BarcodeData;
import barcode.UrlBookmarkParcel;
import compat.CompatWrapper;
import cursors.CursorHostView;
import localization.LocaleResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How a caller uses VariantAdapter; JUnit only starts Robolectric for it. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        BarcodeData barcode = new BarcodeData();
        barcode.cornerPoints = new Point[] {new Point(10, 40), new Point(90, 12), new Point(50, 70)};
        barcode.url = new UrlBookmarkParcel();
        barcode.url.title = "Docs";
        barcode.url.url = "https://example.org/docs";
        VariantAdapter scanned = new VariantAdapter(2, barcode);
        System.out.println("bounds: " + scanned.getBoundingRect());
        System.out.println("url: " + scanned.getUrl().first + " -> " + scanned.getUrl().second);

        // A null language looks the string up in the default resources, and "fr" in the French
        // ones, as ResourceTest expects.
        Context context = RuntimeEnvironment.getApplication();
        VariantAdapter strings = new VariantAdapter(7, new LocaleResources(context));
        System.out.println("app_name: " + strings.getLocalizedString("app_name", null) + " / fr: " + strings.getLocalizedString("app_name", "fr"));

        CursorHostView view = new CursorHostView(context);
        // The wrapper's second argument is null here, and the icon is read back from the view
        // itself.
        new VariantAdapter(8, new CompatWrapper(view, null)).setPointerIconByName("grab");
        System.out.println("pointer type for grab: " + view.getPointerIcon().getType());
    }
}
