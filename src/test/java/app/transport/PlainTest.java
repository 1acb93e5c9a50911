/*
 * Checks smaller adapter cases: the provider over a ContextHolder, and how dynamic range sources
 * are chosen from camera characteristics. It also covers the index and offset rules of a one-item
 * entry list and a cached segment, what the camera session and device wrappers hold, and what
 * empty delegate each single-argument kind starts with.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.hardware.camera2.impl.CameraDeviceImpl;
import android.hardware.camera2.params.DynamicRangeProfiles;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;

import holders.MultiHolder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class PlainTest {
    @Test
    public void providerGivesTheContextWithItsSources() {
        Context context = RuntimeEnvironment.getApplication();
        MultiHolder holder = (MultiHolder) new VariantAdapter(6, new compat.ContextHolder(context)).get();
        assertSame(context, holder.first);
        assertTrue(holder.second instanceof clocks.ClockSource);
        assertTrue(holder.third instanceof timers.TimerSource);
        assertEquals(14, holder.fourth);
    }

    @Test
    public void rangesComeFromTheProfilesOrTheDefault() {
        DynamicRangeProfiles profiles = new DynamicRangeProfiles(new long[] {DynamicRangeProfiles.HLG10, DynamicRangeProfiles.HLG10, 0});
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(characteristics)).set(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, profiles);
        // With profiles present, the adapter takes kind 3 and keeps the profiles object itself.
        // Without them, fromCharacteristics returns the shared RangeDefaults.DEFAULT rather than a
        // new adapter.
        VariantAdapter converted = VariantAdapter.fromCharacteristics(new CharacteristicsAccess(characteristics));
        assertEquals(3, converted.kind);
        assertSame(profiles, ((ranges.ProfilesRangeSource) converted.delegate).profiles);
        assertSame(ranges.RangeDefaults.DEFAULT, VariantAdapter.fromCharacteristics(new CharacteristicsAccess(ShadowCameraCharacteristics.newCameraCharacteristics())));
    }

    @Test
    public void timedEntriesAndSegmentsFollowTheirRules() {
        List<Object> list = List.of("a");
        VariantAdapter entries = new VariantAdapter(9, list);
        // For a one-item list, the next index after -1 is 0, and after 0 there is none, given as
        // -1. Offsets exist only at index 0, so 1 throws.
        assertEquals(0, entries.getNextIndex(-1));
        assertEquals(-1, entries.getNextIndex(0));
        assertEquals(0, entries.getOffsetAt(0));
        assertThrows(IllegalArgumentException.class, () -> entries.getOffsetAt(1));
        // Time 5 returns the list itself, and time -1 an empty list.
        assertSame(list, entries.getItems(5));
        assertEquals(List.of(), entries.getItems(-1));
        items.CachedItem item = new items.CachedItem();
        VariantAdapter segment = new VariantAdapter(10, item);
        assertSame(item, segment.getCachedItem(3));
        // The cached segment returns its item for index 3, and clampOffset(7, 40) yields 40.
        assertEquals(40, segment.clampOffset(7, 40));
    }

    @Test
    public void cameraWrappersAndQuirksHoldWhatTheyAreGiven() {
        CameraCaptureSessionImpl session = Shadow.newInstanceOf(CameraCaptureSessionImpl.class);
        // Two-argument constructors pick the session or device wrapper from the argument's type. A
        // null CameraDevice is expected to fail with NullPointerException rather than build an
        // empty wrapper.
        assertSame(session, ((SessionCompat28) new VariantAdapter(session, null).delegate).session);
        CameraDeviceImpl device = Shadow.newInstanceOf(CameraDeviceImpl.class);
        assertSame(device, ((DeviceCompat28) new VariantAdapter(device, null).delegate).device);
        assertThrows(NullPointerException.class, () -> new VariantAdapter((CameraDevice) null, null));

        CaptureSessionOnClosedNotCalledQuirk quirk = new CaptureSessionOnClosedNotCalledQuirk();
        // From a QuirkSet holding an unrelated object and the quirk, the adapter keeps only the
        // quirk as its delegate.
        assertSame(quirk, new VariantAdapter(new sessionquirks.QuirkSet(new Object(), quirk)).delegate);
        // Single-argument kinds start empty: 10 with no delegate, 11 with a LinkedHashMap as
        // StreamState's tracks use, and 5 with a CopyOnWriteArrayList.
        assertNull(new VariantAdapter(10).delegate);
        assertEquals(new LinkedHashMap<>(), new VariantAdapter(11).delegate);
        assertEquals(new CopyOnWriteArrayList<>(), new VariantAdapter(5).delegate);
    }
}
