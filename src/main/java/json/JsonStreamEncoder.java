/*
 * Streams a value graph into a Writer as JSON through Android's JsonWriter. encode recurses:
 * JSON-native values are written directly, maps become objects and collections become arrays, and
 * any other value is converted by an encoder function whose output is then encoded in turn. Call
 * encode once per document, then call finish to flush.
 */
package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

/** Writes values as one JSON document into a Writer. */
public class JsonStreamEncoder {
    public final Writer writer;
    private final JsonWriter json;
    private final Map<Class<?>, Function<Object, Object>> objectEncoders;
    private final Map<Class<?>, Function<Object, Object>> valueEncoders;
    private final Function<Object, Object> fallbackEncoder;
    /**
     * When true, map entries with a null value are dropped, but nulls inside collections and a
     * null top-level value are still written.
     */
    private final boolean ignoreNullValues;

    public JsonStreamEncoder(Writer writer, Map<Class<?>, Function<Object, Object>> objectEncoders, Map<Class<?>, Function<Object, Object>> valueEncoders, Function<Object, Object> fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        this.json = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * Writes maps as objects, collections as arrays, and strings, numbers, booleans and null as
     * they are. Any other value goes through its class's object or value encoder, or else the
     * fallback.
     */
    public JsonStreamEncoder encode(Object value) throws IOException {
        if (value == null) {
            json.nullValue();
        } else if (value instanceof String) {
            json.value((String) value);
        } else if (value instanceof Boolean) {
            json.value((Boolean) value);
        } else if (value instanceof Number) {
            json.value((Number) value);
        } else if (value instanceof Map) {
            json.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null || !ignoreNullValues) {
                    // Keys go through String.valueOf, so an Integer key 1 becomes the name "1".
                    json.name(String.valueOf(entry.getKey()));
                    encode(entry.getValue());
                }
            }
            json.endObject();
        } else if (value instanceof Collection) {
            json.beginArray();
            for (Object item : (Collection<?>) value) {
                encode(item);
            }
            json.endArray();
        } else {
            // The lookup uses the exact runtime class, so a subclass of a registered type reaches
            // the fallback; object encoders take precedence over value encoders.
            Function<Object, Object> encoder = objectEncoders.get(value.getClass());
            if (encoder == null) {
                encoder = valueEncoders.getOrDefault(value.getClass(), fallbackEncoder);
            }
            // The output is encoded again: TransportBackend's BatchedRequest encoder returns a
            // one-entry map, which is then written as {"logRequests": [...]}.
            encode(encoder.apply(value));
        }
        return this;
    }

    /** Flushes the finished document into the writer. */
    public void finish() throws IOException {
        // Pushes JsonWriter's buffered output into the writer, which stays open for the caller.
        json.flush();
    }
}
