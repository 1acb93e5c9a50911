/*
 * Checks string lookup by resource name and language through LocaleResources, and that cursor
 * names set the view's pointer icon type.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import compat.CompatWrapper;
import cursors.CursorHostView;
import localization.LocaleResources;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void stringsAreLookedUpByNameInTheGivenLanguage() {
        VariantAdapter strings = new VariantAdapter(7, new LocaleResources(context));
        assertEquals("Transport", strings.getLocalizedString("app_name", null));
        assertEquals("Transporteur", strings.getLocalizedString("app_name", "fr"));
        // A name with no string resource gives null instead of throwing.
        assertNull(strings.getLocalizedString("no_such_string", null));
    }

    @Test
    public void cursorNamesSetTheirPointerTypes() {
        CursorHostView view = new CursorHostView(context);
        VariantAdapter cursors = new VariantAdapter(8, new CompatWrapper(view, null));
        // The same view and adapter are reused for every name, so each check sees the icon that
        // the latest call set.
        Map<String, Integer> expected = Map.of("click", 1002, "resizeDownLeft", 1016, "resizeUpLeft", 1017, "none", 0, "unknown", 1000);
        expected.forEach((name, type) -> {
            cursors.setPointerIconByName(name);
            assertEquals(name, type.intValue(), view.getPointerIcon().getType());
        });
    }
}
