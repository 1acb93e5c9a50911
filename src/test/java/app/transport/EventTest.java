/*
 * Checks that the adapter built over a StreamState streams its tracks to a request handler until
 * cancelled. It also checks that the future callbacks run a pending task on success or close an
 * image on error.
 */
package app.transport;

import static org.junit.Assert.assertEquals;

import tracks.StreamState;
import tracks.TrackEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventTest {
    @Test
    public void streamSendsFirstEntriesPerIdUntilCancelled() {
        StreamState state = new StreamState();
        TrackEntry first = new TrackEntry(7);
        TrackEntry second = new TrackEntry(9, 7);
        state.tracks.putIfAbsentEntry(first);
        state.tracks.putIfAbsentEntry(second);
        // A repeat of first id 7 and an entry with no ids are expected to add nothing, leaving
        // first and second in put order.
        state.tracks.putIfAbsentEntry(new TrackEntry(7));
        state.tracks.putIfAbsentEntry(new TrackEntry());
        VariantAdapter handler = new VariantAdapter(13, new VariantAdapter(14, state));
        List<Object> events = new ArrayList<>();

        // Setting the handler sends the current tracks at once; after onCancel, update finds no
        // sink and sends nothing more.
        handler.setRequestHandler(events::add);
        assertEquals(List.of(List.of(first, second)), events);
        handler.onCancel();
        state.update();
        assertEquals(1, events.size());
    }

    @Test
    public void futureCallbacksRunTheTaskOrCloseTheImage() {
        AtomicInteger runs = new AtomicInteger();
        new VariantAdapter(15, (runners.PendingTask) runs::incrementAndGet).onResult(null);
        assertEquals(1, runs.get());
        new VariantAdapter(15, (runners.PendingTask) runs::incrementAndGet).closeOnError(new Exception());
        assertEquals(1, runs.get());

        AtomicInteger closes = new AtomicInteger();
        frames.ClosableResource image = closes::incrementAndGet;
        new VariantAdapter(18, image).onResult(null);
        // A result leaves the image open and only the error closes it, while the error on the task
        // adapter did not run the task.
        assertEquals(0, closes.get());
        new VariantAdapter(18, image).closeOnError(new Exception());
        assertEquals(1, closes.get());
        assertEquals(1, runs.get());
    }
}
