package requests;

import android.util.JsonReader;

import java.io.BufferedReader;
import java.io.IOException;

/** The log server's answer. */
public class LogResponse {
    public final long nextRequestMillis;

    public LogResponse(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }

    /** Reads a JSON object; a missing "nextRequestMillis" is 0 and other fields are skipped. */
    public static LogResponse parse(BufferedReader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        long nextRequestMillis = 0L;
        json.beginObject();
        while (json.hasNext()) {
            if (json.nextName().equals("nextRequestMillis")) {
                nextRequestMillis = json.nextLong();
            } else {
                json.skipValue();
            }
        }
        json.endObject();
        return new LogResponse(nextRequestMillis);
    }
}
