package tracks;

import app.transport.VariantAdapter;

import java.util.ArrayList;
import java.util.Map;

/** The tracks of a stream and the sink that hears of them. */
public class StreamState {
    /** The entries by first id, in the order they were put. */
    public final VariantAdapter tracks = new VariantAdapter(11);
    public sinks.SinkHolder sink;

    /** Sends the current list of tracks to the sink, while one is set. */
    public void update() {
        if (sink != null) {
            sink.sink.send(new ArrayList<>(((Map) tracks.delegate).values()));
        }
    }
}
